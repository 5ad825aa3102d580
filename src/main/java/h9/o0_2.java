/*
 * Keeps a duplicate key together with both of its values.
 */
package h9;

/** A key found twice by o1_2.e, with both values. */
public final class o0_2 {
    private final Object key;
    private final Object value1;
    private final Object value2;

    o0_2(Object key, Object value1, Object value2) {
        this.key = key;
        this.value1 = value1;
        this.value2 = value2;
    }

    /**
     * Builds the exception but does not throw it; key k with values 1 and 2 reads "Multiple
     * entries with same key: k=1 and k=2".
     */
    public RuntimeException a() {
        return new IllegalArgumentException(
            "Multiple entries with same key: " + key + "=" + value1 + " and " + key + "=" + value2);
    }
}
