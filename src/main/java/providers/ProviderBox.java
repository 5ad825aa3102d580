/*
 * Wraps a single ValueSource in a public final field.
 */
package providers;

import inject.ValueSource;

public class ProviderBox {
    public final ValueSource provider;

    public ProviderBox(ValueSource provider) {
        this.provider = provider;
    }
}
