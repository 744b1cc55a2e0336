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
     * A surface of the given colour and shape-like value, with its content inside (TintedIconContent
     * restarts it).
     */
    public static void g(long color, K.h_2 shape, kotlin.jvm.functions.Function2 content, runtime.Composer composer,
            int changed) {
        composer.createNode(() -> new nodes.UiNode("surface", null, new ui.UiModifier.Element("surface", color, shape)));
        content.invoke(composer, changed & 14);
        composer.endNode();
    }
}
