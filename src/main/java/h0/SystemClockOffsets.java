package h0;

/** System clock offsets. */
public class SystemClockOffsets {
}
