// Stand-in for Material's MaterialAlertDialogBuilder (minified C3.e): the alert parameters it
// builds with (m), its negative (k) and positive (l) buttons, and the alert dialog it makes (e,
// create) or makes and shows (m, show).
package C3;

import android.content.Context;
import android.content.DialogInterface;

import app.alerts.PopupDialog;
import i.c_2;

public final class e_2 {
    private final Context context;
    public final c_2 m = new c_2();
    private CharSequence negativeText;
    private DialogInterface.OnClickListener negativeListener;
    private CharSequence positiveText;
    private DialogInterface.OnClickListener positiveListener;

    public e_2(Context context) {
        this.context = context;
    }

    public e_2 k(CharSequence text, DialogInterface.OnClickListener listener) {
        negativeText = text;
        negativeListener = listener;
        return this;
    }

    public e_2 l(CharSequence text, DialogInterface.OnClickListener listener) {
        positiveText = text;
        positiveListener = listener;
        return this;
    }

    public PopupDialog e() {
        PopupDialog dialog = new PopupDialog(context);
        dialog.controller.customView = m.p;
        dialog.controller.title = m.d;
        dialog.controller.message = m.f;
        dialog.controller.negativeText = negativeText;
        dialog.controller.negativeListener = negativeListener;
        dialog.controller.positiveText = positiveText;
        dialog.controller.positiveListener = positiveListener;
        dialog.setCancelable(m.k);
        return dialog;
    }

    public PopupDialog m() {
        PopupDialog dialog = e();
        dialog.show();
        return dialog;
    }
}
