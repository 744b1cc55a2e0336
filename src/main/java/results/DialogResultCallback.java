/*
 * A one-argument Kotlin lambda: invoke dismisses the dialog first, then passes the same result
 * object, unchanged, to the wrapped callback.
 */
package results;

import app.alerts.PopupDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Success of a request made behind a loading dialog: the dialog closes, then the callback gets the
 * result.
 */
public final class DialogResultCallback extends Lambda implements Function1 {
    public final PopupDialog dialog;
    public final Function1 callback;

    public DialogResultCallback(PopupDialog dialog, int kind, Function1 callback) {
        super(1);
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object result) {
        dialog.dismiss();
        callback.invoke(result);
        // Returns Unit whatever the callback returned, so the callback's own result is dropped.
        return Unit.INSTANCE;
    }
}
