// Stand-in for AndroidX AppCompat's AppCompatDialog, on android.app.Dialog: handleKeyEvent gives a
// key event to the dialog's own dispatch (superDispatchKeyEvent).
package i;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;

public class AppDialog extends Dialog {
    public AppDialog(Context context) {
        super(context);
    }

    public boolean handleKeyEvent(KeyEvent keyEvent) {
        return super.dispatchKeyEvent(keyEvent);
    }
}
