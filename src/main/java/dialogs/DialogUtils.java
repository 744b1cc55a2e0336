package dialogs;

import android.content.Context;

import java.util.Map;

import app.alerts.PopupDialog;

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
        return showLoading(activity);
    }
}
