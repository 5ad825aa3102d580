/*
 * A mutable pair of a running flag and the ValueAnimator used as ticker.
 */
package timing;

import android.animation.ValueAnimator;

public class TickHolder {
    public boolean running;
    public ValueAnimator ticker;
}
