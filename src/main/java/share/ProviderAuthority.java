/*
 * Builds an authority by appending the suffix directly to the package name, with no separator
 * added.
 */
package share;

public class ProviderAuthority {
    public static String build(String packageName, String suffix) {
        return packageName + suffix;
    }
}
