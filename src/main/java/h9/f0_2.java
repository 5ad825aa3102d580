package h9;

public final class f0_2 {
    /** A grown capacity of at least minCapacity: old * 1.5 + 1, capped at Integer.MAX_VALUE. */
    public static int e(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
        }
        int capacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (capacity < minCapacity) {
            capacity = minCapacity;
        }
        return capacity < 0 ? Integer.MAX_VALUE : capacity;
    }
}
