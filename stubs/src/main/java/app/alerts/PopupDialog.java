// Stand-in for AppCompat's AlertDialog, on android.app.Dialog: once created it shows the custom
// view of its controller, or the layout the controller names, with the buttons its builder's
// params hold under it (a click runs the button's listener, then dismisses the dialog).
package app.alerts;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import app.dialog.DialogParams;

public final class PopupDialog extends Dialog {
    public final PopupController controller = new PopupController();

    public PopupDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogParams params = controller.params;
        if (params == null || (params.positiveText == null && params.negativeText == null)) {
            if (controller.customView != null) {
                setContentView(controller.customView);
            } else if (controller.customViewLayoutResId != 0) {
                setContentView(controller.customViewLayoutResId);
            }
            return;
        }
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        if (controller.customView != null) {
            layout.addView(controller.customView);
        } else if (controller.customViewLayoutResId != 0) {
            getLayoutInflater().inflate(controller.customViewLayoutResId, layout, true);
        }
        addButton(layout, params.positiveText, params.positiveListener, DialogInterface.BUTTON_POSITIVE);
        addButton(layout, params.negativeText, params.negativeListener, DialogInterface.BUTTON_NEGATIVE);
        setContentView(layout);
    }

    private void addButton(LinearLayout layout, CharSequence text, DialogInterface.OnClickListener listener, int which) {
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
        layout.addView(button);
    }
}
