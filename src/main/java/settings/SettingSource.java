/*
 * Implemented by anything that reports, through key(), which SettingKey it belongs to.
 */
package settings;

import settingkeys.SettingKey;

public interface SettingSource {
    SettingKey key();
}
