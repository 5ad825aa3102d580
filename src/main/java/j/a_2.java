package j;

public final class a_2 {
    /**
     * Image view attributes: 0 src, 1 srcCompat, 2 tint, 3 tintMode. srcCompat is an app attribute;
     * with no app resources here, android:src stands in for it.
     */
    public static final int[] f = {
        android.R.attr.src, android.R.attr.src, android.R.attr.tint, android.R.attr.tintMode
    };
}
