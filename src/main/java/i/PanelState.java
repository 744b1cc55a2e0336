/*
 * Plain mutable holder for one panel's feature id, window attributes, decor, content and shown
 * views, menu presenter, menu, themed context, state flags and saved bundle. It has no methods,
 * and every field starts at its Java default.
 */
package i;

import android.os.Bundle;
import android.view.View;

import n.k_2;
import menus.PanelMenuPresenter;
import m.d_2;

public final class PanelState
{
    public int featureId;
    public int background;
    public int gravity;
    public int windowAnimations;
    public DecorFrameLayout decorView;
    public View contentView;
    public View shownPanelView;
    public PanelMenuPresenter menuPresenter;
    public k_2 menu;
    public d_2 themedContext;
    public boolean isOpen;
    public boolean isExpanded;
    public boolean isPrepared;
    public boolean isHandled;
    public boolean isRefreshPending;
    public Bundle savedState;
}
