/*
 * An immutable holder of one int, set once by the constructor.
 */
package z9;

public final class d_2 {
    public final int a;

    public d_2(int a) {
        this.a = a;
    }
}
