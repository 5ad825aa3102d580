/*
 * Passes both capacities unchanged to h9.f0_2.e and returns its result.
 */
package s8;

public final class we_2 {
    public static int a(int oldCapacity, int minCapacity) {
        return h9.f0_2.e(oldCapacity, minCapacity);
    }
}
