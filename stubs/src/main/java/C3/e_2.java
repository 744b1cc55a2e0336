// Stand-in for Material's MaterialAlertDialogBuilder (minified C3.e): the alert parameters it
// builds with (m), its negative (k) and positive (l) params, and the alert dialog it makes (e,
// create) or makes and shows (m, show), through the alert controller as AlertDialog.Builder does.
package C3;

import android.content.Context;
import android.content.DialogInterface;

import alerts.DialogParams;
import app.alerts.PopupDialog;
import i.c_2;

public final class e_2 {
    private final Context context;
    public final c_2 m = new c_2();
    private final DialogParams params = new DialogParams();

    public e_2(Context context) {
        this.context = context;
    }

    public e_2 k(CharSequence text, DialogInterface.OnClickListener listener) {
        params.negativeButtonText = text;
        params.negativeButtonListener = listener;
        return this;
    }

    public e_2 l(CharSequence text, DialogInterface.OnClickListener listener) {
        params.positiveButtonText = text;
        params.positiveButtonListener = listener;
        return this;
    }

    public PopupDialog e() {
        PopupDialog dialog = new PopupDialog(context);
        params.customView = m.p;
        params.title = m.d;
        params.icon = m.c;
        params.message = m.f;
        dialog.controller.apply(context, dialog, params);
        // Only cancelability is carried over to the dialog here; AlertDialog.Builder.create also
        // makes a cancelable dialog cancel on an outside touch and sets the cancel, dismiss and
        // key listeners.
        dialog.setCancelable(m.k);
        return dialog;
    }

    public PopupDialog m() {
        PopupDialog dialog = e();
        dialog.show();
        return dialog;
    }
}
