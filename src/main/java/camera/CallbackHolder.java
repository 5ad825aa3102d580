/*
 * Holds the ValueSource provider passed in; the reference never changes.
 */
package camera;

import inject.ValueSource;

public class CallbackHolder {
    public final ValueSource provider;

    public CallbackHolder(ValueSource provider) {
        this.provider = provider;
    }
}
