/*
 * Exposes both a UseCaseConfig and a MutableConfig from one builder object.
 */
package camera;

public interface ConfigBuilder {
    UseCaseConfig getUseCaseConfig();

    MutableConfig getMutableConfig();
}
