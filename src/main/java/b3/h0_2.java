package b3;

/** Turns 33-bit 90 kHz timestamps into microseconds, following wrap-around, plus an offset. */
public final class h0_2 {
    private static final long WRAP = 1L << 33;
    private final long offsetUs;
    private long lastPts = -1;

    public h0_2(long offsetUs) {
        this.offsetUs = offsetUs;
    }

    public long b(long pts) {
        if (lastPts != -1) {
            // Of the candidates pts + k*2^33, take the one closest to the last timestamp.
            long k = (lastPts + WRAP / 2) / WRAP;
            long prev = pts + WRAP * (k - 1);
            long next = pts + WRAP * k;
            pts = Math.abs(prev - lastPts) < Math.abs(next - lastPts) ? prev : next;
        }
        lastPts = pts;
        return pts * 1000000L / 90000L + offsetUs;
    }
}
