package recycler;

import android.view.View;
import android.view.ViewGroup;

/** Lays out children in a parent view: gives its paddings, width and children. */
public class LayoutController {
    private final ViewGroup parent;

    public LayoutController(ViewGroup parent) {
        this.parent = parent;
    }

    public int leftPadding() {
        return parent.getPaddingLeft();
    }

    public int rightPadding() {
        return parent.getPaddingRight();
    }

    public int getWidth() {
        return parent.getWidth();
    }

    public View childAt(int index) {
        return parent.getChildAt(index);
    }
}
