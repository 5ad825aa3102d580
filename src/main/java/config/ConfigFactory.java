/*
 * Builds a config object from a ConfigSpec.
 */
package config;

public interface ConfigFactory {
    Object create(ConfigSpec spec);
}
