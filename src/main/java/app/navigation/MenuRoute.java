/*
 * Holds a side menu entry's fragment class, name, menu item id and icon, which the registry and
 * fragment titling match against.
 */
package app.navigation;

/**
 * An entry of the side menu: the fragment it opens, the name the menu and tracking know it by, the
 * id of its menu item, and the icon its row shows (the notifications entry's changes with what is
 * unread).
 */
public final class MenuRoute implements ScreenRoute {
    public final Class fragmentClass;
    public final String name;
    public final int menuId;
    /**
     * Not final, so the icon can be swapped after the entry is built.
     */
    public int iconRes;

    public MenuRoute(Class fragmentClass, String name, int menuId, int iconRes) {
        this.fragmentClass = fragmentClass;
        this.name = name;
        this.menuId = menuId;
        this.iconRes = iconRes;
    }

    @Override
    public String getDefaultTitle() {
        return name;
    }
}
