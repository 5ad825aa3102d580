package rtsp;

import collect.FrozenList;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v0_2;

public interface PlaybackListener {
    /** Every track is set up; playback may start. */
    void onSetupCompleted();

    void onPlaybackStarted(long startUs, FrozenList<RtspTrackTiming> trackTimings);

    void onPlaybackError(v0_2 error);
}
