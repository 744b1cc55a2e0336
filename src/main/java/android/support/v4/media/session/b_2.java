package android.support.v4.media.session;

import android.app.Activity;
import android.content.Intent;

import runtime.Composer;
import theme.ConnectionsColors;

/**
 * Screen helpers; also the base of the API call results that callers tell apart by subclass (the
 * translation fetch results in translations: VersionResult, FailedResult, EmptyResult).
 */
public class b_2 {
    /**
     * Restarts the app from its launcher screen in a fresh task and closes the given activity;
     * without a launcher screen the activity is recreated instead.
     */
    public static void d0(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent == null) {
            activity.recreate();
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    // Added for app.chip.ButtonStyle: the Financial Connections colours provided around the
    // composable, else the defaults.
    public static ConnectionsColors C(Composer composer) {
        return (ConnectionsColors) composer.consume(ConnectionsColors.LOCAL);
    }
}
