/*
 * A two-argument callback taking a message and a numeric code, whose index chooses how the splash
 * screen reacts. Handlers 0 and 1 ignore both values and call navigateIfReady. Handler 2 and the
 * default branch show a dialog with two actions, and handler 3 shows a dialog only for certain
 * codes. The dialog actions are SplashActivityAction or RetryAction instances built around the
 * same activity.
 */
package app2;

import dialogs.DialogUtils;
import app.retry.RetryAction;

import io.ralbetia.padamvx.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SplashErrorHandler extends Lambda implements Function2 {
    public final int index;
    public final SplashActivity activity;

    public SplashErrorHandler(int index, SplashActivity activity) {
        super(2);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object message, Object code) {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            // SplashActivityAction steps 3 and 4 pass these two handlers to their fetches. The
            // code is read but not used, and the message must still be non-null.
            case 0: {
                String ignored = (String) message;
                ((Number) code).intValue();
                Intrinsics.checkNotNullParameter(ignored, "<anonymous parameter 0>");
                SplashActivity.navigateIfReady(activity);
                return unit;
            }
            case 1: {
                String ignored = (String) message;
                ((Number) code).intValue();
                Intrinsics.checkNotNullParameter(ignored, "<anonymous parameter 0>");
                SplashActivity.navigateIfReady(activity);
                return unit;
            }
            // The first action is a RetryAction carrying the error code. The second runs
            // SplashActivityAction step 5, which marks login as required.
            case 2: {
                String error = (String) message;
                int errorCode = ((Number) code).intValue();
                Intrinsics.checkNotNullParameter(error, "error");
                SplashActivity target = activity;
                String retryText = target.getString(2131886223);
                String cancelText = target.getString(2131886198);
                Intrinsics.checkNotNullExpressionValue(cancelText, "getString(...)");
                DialogUtils.showDialog(target, error, retryText, cancelText, new RetryAction(errorCode, target), new SplashActivityAction(5, target), 72);
                return unit;
            }
            case 3: {
                String error = (String) message;
                int errorCode = ((Number) code).intValue();
                Intrinsics.checkNotNullParameter(error, "error");
                // Only codes 102, 103, 104 and 401 show a dialog; any other code, such as 500,
                // returns with no visible reaction.
                switch (errorCode) {
                    case 102:
                    case 103:
                    case 104:
                    case 401:
                        SplashActivity target = activity;
                        String cancelText = target.getString(2131886198);
                        Intrinsics.checkNotNullExpressionValue(cancelText, "getString(...)");
                        // Retry text and retry action are both null here. The cancel text is
                        // paired with action 6, which falls to SplashActivityAction's default
                        // step.
                        DialogUtils.showDialog(target, error, null, cancelText, null, new SplashActivityAction(6, target), 108);
                        return unit;
                }
                return unit;
            }
        }
        // This default branch runs for index 4 and above and for negative values. The first action
        // reruns step 0, loadRemoteConfig, and the second runs step 1, which marks login as
        // required.
        String error = (String) message;
        ((Number) code).intValue();
        Intrinsics.checkNotNullParameter(error, "error");
        int initialState = SplashActivity.INITIAL_STATE;
        SplashActivity target = activity;
        String retryText = target.getString(2131886223);
        String reloadText = target.getString(2131886588);
        Intrinsics.checkNotNullExpressionValue(reloadText, "getString(...)");
        DialogUtils.showDialog(target, error, retryText, reloadText, new SplashActivityAction(0, target), new SplashActivityAction(1, target), 72);
        return unit;
    }
}
