/*
 * Applies a PlaybackUpdate to playback through its single method, apply.
 */
package playback;

import holders.PlaybackUpdate;

public interface PlaybackController {
    void apply(PlaybackUpdate update);
}
