package errors;

/** The camera could not be queried. */
public class CameraAccessFailure extends Exception {
}
