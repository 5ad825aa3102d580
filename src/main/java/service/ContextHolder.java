/*
 * An immutable holder of one Android Context, exposed as a public field.
 */
package service;

import android.content.Context;

public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
