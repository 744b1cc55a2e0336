// Stand-in for AppCompat's AlertDialog, on the AppCompatDialog stand-in (i.AppDialog): once
// created it shows its controller's title (with its icon), message, custom view (or the layout the
// controller names) and buttons.
package app.alerts;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import i.AppDialog;

public final class PopupDialog extends AppDialog {
    public final PopupController controller = new PopupController();

    public PopupDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PopupController c = controller;
        // With nothing but a custom view, that view alone becomes the content, without the panels
        // AppCompat's alert layout still wraps it in.
        if (c.title == null && c.message == null && c.positiveButton == null && c.negativeButton == null) {
            if (c.customView != null) {
                setContentView(c.customView);
            } else if (c.customViewLayoutResId != 0) {
                setContentView(c.customViewLayoutResId);
            }
            return;
        }
        LinearLayout panel = new LinearLayout(getContext());
        panel.setOrientation(LinearLayout.VERTICAL);
        if (c.title != null) {
            TextView title = new TextView(getContext());
            title.setText(c.title);
            title.setCompoundDrawablesWithIntrinsicBounds(c.icon, null, null, null);
            panel.addView(title);
        }
        // The message gets no scroll view, unlike AppCompat's, which scrolls a long message.
        if (c.message != null) {
            TextView message = new TextView(getContext());
            message.setText(c.message);
            panel.addView(message);
        }
        if (c.customView != null) {
            if (c.customView.getParent() instanceof ViewGroup) {
                ((ViewGroup) c.customView.getParent()).removeView(c.customView);
            }
            panel.addView(c.customView);
        } else if (c.customViewLayoutResId != 0) {
            View.inflate(getContext(), c.customViewLayoutResId, panel);
        }
        LinearLayout buttons = new LinearLayout(getContext());
        if (c.negativeButton != null) {
            buttons.addView(c.negativeButton);
        }
        if (c.positiveButton != null) {
            buttons.addView(c.positiveButton);
        }
        panel.addView(buttons);
        setContentView(panel);
    }
}
