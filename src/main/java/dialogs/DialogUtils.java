/*
 * Static forwards to app.shared.helpers.DialogUtils and org.json. Three differently named methods
 * all end in showLoading, so each caller gets a newly created loading dialog. showDialog adapts
 * Kotlin Function0 actions to the Qb.a_2 type that showMessage takes, leaving null actions null.
 */
package dialogs;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

import app.alerts.PopupDialog;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

/**
 * Helpers shared by the screens and the requests they send.
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    /** The loading dialog a screen shows while its request runs (createLoadingDialog). */
    public static PopupDialog showLoading(Context context) {
        return app.shared.helpers.DialogUtils.createLoadingDialog(context);
    }

    /** The map as a JSON object, the form a request's nested values are sent in. */
    public static JSONObject wrap(Map map) {
        return new JSONObject(map);
    }

    /** The loading dialog a request made from the activity shows until its answer comes (a new one, shown). */
    public static PopupDialog getActivityContext(Context activity) {
        // Despite its name, this returns a new loading dialog, not a context.
        return showLoading(activity);
    }

    /** The loading dialog the home's search shows while its request runs (showLoading). */
    public static PopupDialog createBottomSheet(Activity activity) {
        // Despite its name, no bottom sheet is made; the result is showLoading's dialog.
        return showLoading(activity);
    }

    /**
     * The error alert (app.shared.helpers.DialogUtils.showErrorDialog, same arguments): the message
     * with one button, and an optional second one; bits of defaults drop what was left out.
     */
    public static PopupDialog showMessage(Context context, String message, String secondaryButtonText, String buttonText,
            Qb.a_2 onSecondaryClick, Qb.a_2 onButtonClick, int defaults) {
        // Every argument passes through unchanged, defaults included, so the target alone decides
        // what a left-out argument becomes.
        return app.shared.helpers.DialogUtils.showErrorDialog(context, message, secondaryButtonText, buttonText,
                onSecondaryClick, onButtonClick, defaults);
    }

    /** showMessage with its two actions as plain functions (the start's load errors: retry, or give up). */
    public static PopupDialog showDialog(Context context, String message, String secondaryButtonText, String buttonText,
            Function0 onSecondaryClick, Function0 onButtonClick, int defaults) {
        // Method references adapt each Function0 to Qb.a_2, and a null action stays null so the
        // target still sees it as left out.
        return showMessage(context, message, secondaryButtonText, buttonText, onSecondaryClick == null ? null : onSecondaryClick::invoke,
                onButtonClick == null ? null : onButtonClick::invoke, defaults);
    }
}
