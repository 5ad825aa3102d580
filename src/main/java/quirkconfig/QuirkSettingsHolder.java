package quirkconfig;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

// Global holder of the current quirk settings; defaults apply until they are replaced.
public class QuirkSettingsHolder {
    public static class Observable {
        // A QuirkSettings, or a Marker when there are none.
        public final AtomicReference<Object> state = new AtomicReference<>(
                new QuirkSettings(true, Collections.emptySet(), Collections.emptySet()));
    }

    public static final QuirkSettingsHolder instance = new QuirkSettingsHolder();

    public final Observable observable = new Observable();
}
