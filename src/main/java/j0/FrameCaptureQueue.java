package j0;

/** Frame capture queue. */
public class FrameCaptureQueue {
}
