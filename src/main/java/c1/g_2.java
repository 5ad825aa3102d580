package c1;

/** Capture sequence factory, filled field by field. */
public class g_2 {
    public h0.m_2 H;
    public e0.l L;
    public i0.g0_2 M;
    public f0.q1_2 Q;
    public e0.p1_2 X;
}
