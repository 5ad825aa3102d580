package y;

import java.util.List;

/** Quirks of one camera; none are detected here (CameraQuirkSupplier builds the full list). */
public record a_2(e0.t_2 metadata, x.i_2 streamConfig) {
    /** This camera's quirk list. */
    public r0.s1_2 a() {
        return new r0.s1_2(List.of());
    }
}
