/*
 * Parses cue bytes from an offset into a result sink, and reports its track type.
 */
package subtitle;

import media.Emitter;

public interface SubtitleParser {
    void parseWebvttCues(byte[] data, int offset, int lengthHint, ResultSink resultSink, Emitter emitter);

    int getTrackType();
}
