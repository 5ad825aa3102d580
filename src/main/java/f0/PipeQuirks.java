package f0;

/** Pipe quirks. */
public class PipeQuirks {
}
