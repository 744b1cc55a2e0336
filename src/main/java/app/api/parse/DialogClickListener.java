/*
 * Runs a stored callback when a dialog button is clicked, with the guard chosen by branch.
 * Branches 0 and 1 skip a null callback. Branch 2, branch 3 and every other value first read a
 * static flag from an activity class, then pass the callback with a label to runtime.TypeChecks.f
 * before invoking it.
 */
package app.api.parse;

import android.content.DialogInterface;

import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.debug_settings.DebugSettingsActivity;

import kotlin.jvm.functions.Function0;

/**
 * Dialog click listener that runs callback
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Only branches 0 and 1 test this for null themselves.
     */
    public final Function0 callback;
    public final int branch;

    public DialogClickListener(Function0 callback, int branch) {
        this.branch = branch;
        this.callback = callback;
    }

    /**
     * Neither the dialog nor the clicked button is consulted, so every button wired to this
     * listener runs the same callback.
     */
    @Override
    public final void onClick(DialogInterface dialog, int whichButton) {
        switch (branch) {
            case 0:
                if (callback != null) {
                    callback.invoke();
                }
                break;
            case 1:
                if (callback != null) {
                    callback.invoke();
                }
                break;
            case 2: {
                // static read kept for class initialization
                int ignored = DebugSettingsActivity.DEBUG_SETTINGS_FLAG;
                runtime.TypeChecks.f(callback, "$validateDialog");
                callback.invoke();
                break;
            }
            case 3: {
                // static read kept for class initialization
                int ignored = DebugSettingsActivity.DEBUG_SETTINGS_FLAG;
                runtime.TypeChecks.f(callback, "$cancelDialog");
                callback.invoke();
                break;
            }
            // Covers every branch other than 0 to 3.
            default: {
                // static read kept for class initialization
                int ignored = MainActivity.UNSET_FLAG;
                runtime.TypeChecks.f(callback, "$completion");
                callback.invoke();
                break;
            }
        }
    }
}
