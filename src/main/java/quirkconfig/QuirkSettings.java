package quirkconfig;

import java.util.Set;

// Which quirks apply: forced on, forced off, or as the device check says (when defaults are on).
public class QuirkSettings {
    private final boolean defaultsEnabled;
    private final Set<Class<?>> forceEnabled;
    private final Set<Class<?>> forceDisabled;

    public QuirkSettings(boolean defaultsEnabled, Set<Class<?>> forceEnabled, Set<Class<?>> forceDisabled) {
        this.defaultsEnabled = defaultsEnabled;
        this.forceEnabled = forceEnabled;
        this.forceDisabled = forceDisabled;
    }

    public boolean isEnabled(Class<?> quirkClass, boolean deviceDefault) {
        if (forceEnabled.contains(quirkClass)) {
            return true;
        }
        if (forceDisabled.contains(quirkClass)) {
            return false;
        }
        return defaultsEnabled && deviceDefault;
    }
}
