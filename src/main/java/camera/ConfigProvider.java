/*
 * Supplies a SessionConfig on request through getConfig.
 */
package camera;

public interface ConfigProvider {
    SessionConfig getConfig();
}
