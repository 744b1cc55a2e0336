package i;

import android.os.Bundle;
import android.view.View;

import menus.PanelMenu;
import menus.PanelMenuPresenter;
import themes.ThemedContext;

/**
 * Mutable record of one panel's views, menu and state flags. Nothing in this class keeps the flags
 * consistent with each other.
 */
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
    public PanelMenu menu;
    public ThemedContext themedContext;
    public boolean isOpen;
    public boolean isExpanded;
    public boolean isPrepared;
    public boolean isHandled;
    public boolean isRefreshPending;
    public Bundle savedState;
}
