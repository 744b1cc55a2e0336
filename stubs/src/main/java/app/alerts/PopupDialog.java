// Stand-in for AppCompat's AlertDialog, on android.app.Dialog: once created it shows the custom
// view of its controller, or the layout the controller names.
package app.alerts;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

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
        }
    }
}
