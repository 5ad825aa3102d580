// Stand-in for AndroidX AppCompat's ActionMenuView (outside code): its menu callbacks only.
package androidx.appcompat.widget;

import menu.MenuCallback;
import widget.MenuItemClickListener;

public class ActionMenuView {
    /** The menu-builder callback. */
    public MenuCallback C0;
    /** The item-click listener. */
    public MenuItemClickListener H0;
}
