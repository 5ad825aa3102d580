/*
 * Holds an int a fixed at construction and a mutable b, which starts null.
 */
package e8;

public final class m0_2 {
    public final int a;
    public z9.d_2 b;

    public m0_2(int a) {
        this.a = a;
    }
}
