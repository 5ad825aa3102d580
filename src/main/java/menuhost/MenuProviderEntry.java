/*
 * Wraps a MenuProvider in an entry holding it in a final field.
 */
package menuhost;

public class MenuProviderEntry {
    public final MenuProvider provider;

    public MenuProviderEntry(MenuProvider provider) {
        this.provider = provider;
    }
}
