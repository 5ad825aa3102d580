package id3;

// Picks the ID3 frames to decode.
public interface FramePredicate {
    boolean evaluate(String frameId);
}
