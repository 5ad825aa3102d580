/*
 * Parses an npt Range value into start and stop times in milliseconds, with an unset stop for
 * open-ended ranges.
 */
package rtsp;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import parsing.MalformedDataException;

/** The session's play range in ms, from an "npt" Range value. */
public final class RtspSessionTiming {
    private static final long TIME_UNSET = -9223372036854775807L;
    /**
     * The start is digits and dots or "now"; the stop is optional.
     */
    private static final Pattern RANGE = Pattern.compile("npt[:=]([.\\d]+|now)\\s?-\\s?([.\\d]+)?");
    public static final RtspSessionTiming DEFAULT = new RtspSessionTiming(0, TIME_UNSET);

    public final long startTimeMs;
    public final long stopTimeMs;

    private RtspSessionTiming(long startTimeMs, long stopTimeMs) {
        this.startTimeMs = startTimeMs;
        this.stopTimeMs = stopTimeMs;
    }

    public static RtspSessionTiming parse(String range) throws MalformedDataException {
        Matcher matcher = RANGE.matcher(range);
        if (!matcher.matches()) {
            throw MalformedDataException.create(range, null);
        }
        try {
            String start = matcher.group(1);
            // "now" counts as 0; "npt=1.5-10" gives 1500 and 10000 ms.
            long startMs = start.equals("now") ? 0 : (long) (Float.parseFloat(start) * 1000);
            String stop = matcher.group(2);
            // No stop, as in "npt=0-", leaves it unset.
            long stopMs = stop == null ? TIME_UNSET : (long) (Float.parseFloat(stop) * 1000);
            if (stop != null && stopMs < startMs) {
                throw MalformedDataException.create("Start time is later than the end time: " + range, null);
            }
            return new RtspSessionTiming(startMs, stopMs);
        } catch (NumberFormatException e) {
            throw MalformedDataException.create(range, e);
        }
    }
}
