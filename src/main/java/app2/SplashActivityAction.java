/*
 * Runs one splash-screen step chosen by index. Step 0 calls SplashActivity.loadRemoteConfig, step
 * 2 calls navigateIfReady, and steps 3 and 4 start fetches through ServiceLocator that chain into
 * other steps. Steps 1, 5 and any other index mark the login request as required and pass the
 * activity to b_2.d0. SplashErrorHandler builds instances of this class for its dialog actions.
 */
package app2;

import app.di3.ServiceLocator;

import io.ralbetia.padamvx.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashActivityAction extends Lambda implements Function0 {
    public final int index;
    public final SplashActivity activity;

    public SplashActivityAction(int index, SplashActivity activity) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                SplashActivity.loadRemoteConfig(activity);
                return unit;
            case 1: {
                ServiceLocator locator = ServiceLocator.instance;
                ServiceLocator.getLoginRequest().setRequired(true);
                android.support.v4.media.session.b_2.d0(activity);
                return unit;
            }
            case 2:
                SplashActivity.navigateIfReady(activity);
                return unit;
            // Step 3 fetches refund requirements, passing step 2 and error handler 0 as callbacks;
            // both of those call navigateIfReady.
            case 3: {
                ServiceLocator locator = ServiceLocator.instance;
                ServiceLocator.getRefundRequest().fetchRequirements(new SplashActivityAction(2, activity), new SplashErrorHandler(0, activity));
                return unit;
            }
            // Step 4 starts the chain by fetching age segments with step 3 and error handler 1,
            // and handler 1 also calls navigateIfReady. So whichever passed callback runs, the
            // flow reaches navigateIfReady after at most two fetches.
            case 4: {
                ServiceLocator locator = ServiceLocator.instance;
                ServiceLocator.getPaymentRequest().fetchAgeSegments(new SplashActivityAction(3, activity), new SplashErrorHandler(1, activity));
                return unit;
            }
            case 5: {
                ServiceLocator locator = ServiceLocator.instance;
                ServiceLocator.getLoginRequest().setRequired(true);
                android.support.v4.media.session.b_2.d0(activity);
                return unit;
            }
        }
        // This is reached for index 6, which SplashErrorHandler uses, and for any other unlisted
        // value; it behaves exactly like cases 1 and 5.
        ServiceLocator locator = ServiceLocator.instance;
        ServiceLocator.getLoginRequest().setRequired(true);
        android.support.v4.media.session.b_2.d0(activity);
        return unit;
    }
}
