package k0;

/** Stream graph outputs. */
public class StreamGraphOutputs {
}
