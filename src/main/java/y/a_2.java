package y;

import quirksource.InfoHolder;

/** Quirks of one camera, found once by CameraQuirkSupplier from its metadata (none without). */
public final class a_2 {
    private final InfoHolder info;

    public a_2(e0.CameraMetadata metadata, x.StreamConfiguration streamConfig) {
        f0.CharacteristicsMetadata characteristics = (f0.CharacteristicsMetadata) metadata;
        info = new InfoHolder(characteristics == null ? null : characteristics::c, streamConfig);
    }

    /** This camera's quirk list. */
    public r0.CameraQuirkList a() {
        return new r0.CameraQuirkList(info.quirks());
    }
}
