package b3;

/** A byte buffer read from position b up to limit c. */
public final class u_2 {
    public byte[] a = k0_2.b;
    public int b;
    public int c;

    public int a() {
        return c - b;
    }

    public void J(int limit) {
        K(a.length < limit ? new byte[limit] : a, limit);
    }

    public void K(byte[] data, int limit) {
        a = data;
        c = limit;
        b = 0;
    }

    public void M(int position) {
        if (position < 0 || position > c) {
            throw new IllegalArgumentException();
        }
        b = position;
    }
}
