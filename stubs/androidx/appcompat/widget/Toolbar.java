// Stand-in for AndroidX AppCompat's Toolbar (outside code): its menu host only.
package androidx.appcompat.widget;

import menuhost.MenuHostHelper;

public class Toolbar {
    public final MenuHostHelper O0 = new MenuHostHelper();
}
