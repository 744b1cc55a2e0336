// Stand-in for the tooltip library's Tooltip: its text in a PopupWindow shown under the anchor
// view; with dismissOnTouch a touch anywhere closes it. Once closed it runs what show was given.
package tooltips;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class Tooltip {
    private final PopupWindow window;
    private final View anchor;

    public Tooltip(Context context, View anchor, String text, boolean dismissOnTouch) {
        TextView label = new TextView(context);
        label.setText(text);
        this.window = new PopupWindow(label, -2, -2, false);
        this.window.setOutsideTouchable(dismissOnTouch);
        this.window.setTouchable(dismissOnTouch);
        label.setOnClickListener(v -> window.dismiss());
        this.anchor = anchor;
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    public void show(Runnable onDismiss) {
        window.setOnDismissListener(onDismiss::run);
        window.showAsDropDown(anchor);
    }
}
