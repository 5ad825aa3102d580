package c1;

/** Capture sequence factory, filled field by field. */
public class CaptureSequenceFactory {
    public h0.PipeThreads H;
    public e0.GraphConfig L;
    public i0.g0_2 M;
    public f0.PipeQuirks Q;
    public e0.StrictModeSettings X;
}
