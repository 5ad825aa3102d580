package callbacks;

/** A callback whose tag picks its role (19: the DRM callback). */
public class TaggedCallback {
    public final int tag;

    public TaggedCallback(int tag) {
        this.tag = tag;
    }
}
