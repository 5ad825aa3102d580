package c1;

/** Capture sequence factory, filled field by field. */
public class CaptureSequenceFactory {
    public h0.m_2 H;
    public e0.l L;
    public i0.g0_2 M;
    public f0.PipeQuirks Q;
    public e0.StrictModeSettings X;
}
