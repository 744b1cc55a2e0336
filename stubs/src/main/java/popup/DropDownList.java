// Stand-in for AppCompat's DropDownListView, on android.widget.ListView: the list a ListPopupWindow
// shows; while its list selection is hidden, its selector is not drawn.
package popup;

import android.content.Context;
import android.widget.ListView;

public final class DropDownList extends ListView {
    public DropDownList(Context context) {
        super(context);
    }

    public void setListSelectionHidden(boolean hidden) {
        // AppCompat only stores a flag here; this fades the selector instead.
        getSelector().setAlpha(hidden ? 0 : 255);
        invalidate();
    }
}
