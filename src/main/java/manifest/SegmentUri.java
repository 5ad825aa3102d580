package manifest;

// URI of a media segment.
public class SegmentUri {
}
