package f0;

/** Capture session factory. */
public interface CaptureSessionFactory {
}
