/*
 * An immutable group of a start time and a duration, both longs named in microseconds, plus a raw
 * untyped list of cues.
 */
package subtitle;

import java.util.List;

public class CueResult {
    public final long startTimeUs;
    public final long durationUs;
    public final List cues;

    public CueResult(long startTimeUs, long durationUs, List cues) {
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        this.cues = cues;
    }
}
