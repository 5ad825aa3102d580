/*
 * Subtitle access: an offset check, a start position per track, and frames by id.
 */
package subtitle;

import java.util.List;

public interface Subtitle {
    int checkOffset(long offset);

    long getStartPosition(int trackIndex);

    List getFrames(long frameId);
}
