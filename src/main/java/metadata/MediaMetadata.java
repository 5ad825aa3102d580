package metadata;

import java.util.Map;

// Decoded ID3 frames by id: a String for text frames, the raw bytes for others.
public class MediaMetadata {
    public final Map<String, Object> frames;

    public MediaMetadata(Map<String, Object> frames) {
        this.frames = frames;
    }
}
