package y;

import quirksource.InfoHolder;

/** Quirks of one camera, found by CameraQuirkSupplier from its metadata (none without metadata). */
public record a_2(e0.t_2 metadata, x.i_2 streamConfig) {
    /** This camera's quirk list. */
    public r0.s1_2 a() {
        f0.x0_2 characteristics = (f0.x0_2) metadata;
        return new r0.s1_2(new InfoHolder(characteristics == null ? null : characteristics::c, null).quirks());
    }
}
