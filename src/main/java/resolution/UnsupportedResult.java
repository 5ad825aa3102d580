/*
 * Stateless GroupResolution with one shared instance; the private constructor allows no others.
 */
package resolution;

public final class UnsupportedResult implements GroupResolution {
    public static final UnsupportedResult INSTANCE = new UnsupportedResult();

    private UnsupportedResult() {
    }
}
