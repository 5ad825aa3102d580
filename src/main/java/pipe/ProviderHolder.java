/*
 * Holds one ValueSource in a public final field.
 */
package pipe;

import inject.ValueSource;

public class ProviderHolder {
    public final ValueSource provider;

    public ProviderHolder(ValueSource provider) {
        this.provider = provider;
    }
}
