/*
 * A UseCaseConfig backed by an ImmutableOptions set, which is fixed at construction and exposed as
 * options.
 */
package streaming;

import camera.ImmutableOptions;
import camera.UseCaseConfig;

public class SharedStreamConfig implements UseCaseConfig {
    public final ImmutableOptions options;

    public SharedStreamConfig(ImmutableOptions options) {
        this.options = options;
    }
}
