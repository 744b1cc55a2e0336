package android.support.v4.media.session;

import android.app.Activity;
import android.content.Intent;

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

    /**
     * Packs a pixel offset as Compose's IntOffset does: x in the high 32 bits, y in the low 32 bits.
     */
    public static long h(int x, int y) {
        return (((long) x) << 32) | (((long) y) & 4294967295L);
    }
}
