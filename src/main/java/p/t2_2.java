package p;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/** Tint info: list a (when c), mode b (when d). */
public final class t2_2 {
    public ColorStateList a;
    public PorterDuff.Mode b;
    public boolean c;
    public boolean d;
}
