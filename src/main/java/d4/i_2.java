package d4;

/** A timestamp search result: type 0 found, -1 overestimated, -2 underestimated, -3 nothing found. */
public final class i_2 {
    public static final i_2 d = new i_2(-9223372036854775807L, -1, -3);

    public final long a;
    public final long b;
    public final int c;

    public i_2(long timestampToUpdate, long bufferPositionToUpdate, int type) {
        a = timestampToUpdate;
        b = bufferPositionToUpdate;
        c = type;
    }
}
