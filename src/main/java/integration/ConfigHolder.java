/*
 * Holds one untyped config object in a public final field.
 */
package integration;

public class ConfigHolder {
    public final Object config;

    public ConfigHolder(Object config) {
        this.config = config;
    }
}
