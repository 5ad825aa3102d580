package recycler;

import android.view.View;

/** Edges used to check whether a child view lies within its parent. */
public interface BoundsCallback {
    int getViewLeft(View view);

    int getViewRight(View view);

    int getParentStart();

    int getParentEnd();

    View getChildAt(int index);
}
