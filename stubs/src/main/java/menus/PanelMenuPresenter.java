// Stand-in for AppCompat's ListMenuPresenter, the presenter a panel's menu is shown through
// (i.PanelState holds one; nothing calls it).
package menus;

public class PanelMenuPresenter {
}
