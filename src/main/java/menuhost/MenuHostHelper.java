package menuhost;

import java.util.concurrent.CopyOnWriteArrayList;

/** Holds a menu host's providers. */
public class MenuHostHelper {
    public final CopyOnWriteArrayList<MenuProviderEntry> menuProviders = new CopyOnWriteArrayList<>();
}
