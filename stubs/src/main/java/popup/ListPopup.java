// Stand-in for AppCompat's ListPopupWindow, as far as the list it shows (dropDownList, null until
// the popup builds it).
package popup;

public final class ListPopup {
    public DropDownList dropDownList;
}
