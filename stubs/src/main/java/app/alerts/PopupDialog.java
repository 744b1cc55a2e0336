// Stand-in for AppCompat's AlertDialog, on android.app.Dialog: once created it shows the custom
// view of its controller, or the layout the controller names, or else the controller's title,
// message and buttons, a click on a button running its listener and then closing the dialog.
package app.alerts;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class PopupDialog extends Dialog {
    public final PopupController controller = new PopupController();

    public PopupDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (controller.customView != null) {
            setContentView(controller.customView);
        } else if (controller.customViewLayoutResId != 0) {
            setContentView(controller.customViewLayoutResId);
        } else {
            setContentView(alertContent());
        }
    }

    private LinearLayout alertContent() {
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        if (controller.title != null) {
            TextView title = new TextView(getContext());
            title.setText(controller.title);
            content.addView(title);
        }
        if (controller.message != null) {
            TextView message = new TextView(getContext());
            message.setText(controller.message);
            content.addView(message);
        }
        addButton(content, controller.negativeText, controller.negativeListener, DialogInterface.BUTTON_NEGATIVE);
        addButton(content, controller.positiveText, controller.positiveListener, DialogInterface.BUTTON_POSITIVE);
        return content;
    }

    private void addButton(LinearLayout content, CharSequence text, DialogInterface.OnClickListener listener,
            int which) {
        if (text == null) {
            return;
        }
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(this, which);
            }
            dismiss();
        });
        content.addView(button);
    }
}
