/*
 * Config interface declaring the shared key under which a use case's session mode is stored; being
 * an interface constant, every caller gets the same key.
 */
package camera;

public interface UseCaseConfig {
    Option OPTION_SESSION_MODE = new Option();
}
