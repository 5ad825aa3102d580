/*
 * Two option keys, each a separate new Option instance, so the two stay distinct.
 */
package targets;

import camera.Option;

public interface TargetConfig {
    Option OPTION_TARGET_CLASS = new Option();
    Option OPTION_TARGET_NAME = new Option();
}
