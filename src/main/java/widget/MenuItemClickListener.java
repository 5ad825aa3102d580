package widget;

import android.view.MenuItem;
import menu.MenuModel;

public interface MenuItemClickListener {
    /** True when the click was handled. */
    boolean onMenuItemClick(MenuModel menu, MenuItem item);
}
