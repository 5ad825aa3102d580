/*
 * A holder of a shared default string constant that cannot be instantiated.
 */
package common;

public final class Util {
    public static final String DEFAULT_STRING = "";

    private Util() {
    }
}
