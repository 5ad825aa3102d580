package b0;

/** Stream saver. */
public class StreamSaver {
}
