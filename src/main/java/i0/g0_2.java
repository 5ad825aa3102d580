/*
 * Keeps the stream graph's metadata, config, outputs and controller as they were set at
 * construction.
 */
package i0;

/** Stream graph; X is its thread config. */
public class g0_2 implements e0.n1_2 {
    /**
     * n0 is one static object shared by every instance.
     */
    public static final Object n0 = new Object();
    /**
     * Each graph makes its own X when it is created.
     */
    public final pd.f_2 X = new pd.f_2();
    public final e0.CameraMetadata metadata;
    public final e0.GraphConfig graphConfig;
    public final k0.StreamGraphOutputs outputs;
    public final ub.a_2 controller;

    public g0_2(e0.CameraMetadata metadata, e0.GraphConfig graphConfig, k0.StreamGraphOutputs outputs, ub.a_2 controller) {
        this.metadata = metadata;
        this.graphConfig = graphConfig;
        this.outputs = outputs;
        this.controller = controller;
    }
}
