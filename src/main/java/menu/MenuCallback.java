/*
 * Callback that receives a MenuModel through setMenuPresenter.
 */
package menu;

public interface MenuCallback {
    void setMenuPresenter(MenuModel menu);
}
