/*
 * The start is steered by two flags on the activity. loadRemoteConfig reads resultReceived and
 * parametersLoaded on each call to pick one step. This class sets parametersLoaded when the
 * parameters arrive. navigateIfReady acts only once resultReceived is true. Both flags and
 * parameters are public, so the helper handlers the steps pass this activity to can reach them.
 */
package io.ralbetia.padamvx;

import android.os.Bundle;

import app.di3.ServiceLocator;
import app.navigation.BaseActivity;
import app2.SplashActivityAction;
import app2.SplashErrorHandler;
import app2.SplashResultHandler;
import app.navigation.ScreenRegistry;
import app.territory.TerritoryManager;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The launcher screen: shown while the app's start loads (its remote configuration, the session,
 * the passenger data), then it opens the main screen with the parameters it was started with (and
 * those the loading adds) and closes.
 */
public final class SplashActivity extends BaseActivity {
    public static final int INITIAL_STATE = 0;

    public final String screenName = "Activity_SPLASH";

    /** Whether the configuration has been received. */
    public boolean resultReceived;

    /** Whether the territories' parameters and the product are in. */
    public boolean parametersLoaded;

    /** What the main screen is opened with; null when there is nothing to pass. */
    public HashMap parameters;

    public SplashActivity() {
        super(3, false);
    }

    @Override
    public final String getScreenName() {
        return screenName;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        // getSerializableExtra gives null when the extra is absent, and the instanceof check also
        // rejects any other Serializable, so parameters stays null unless a HashMap was passed.
        Serializable extras = getIntent().getSerializableExtra("extra-hashmap");
        if (extras instanceof HashMap) {
            parameters = (HashMap) extras;
        }
        // On a new instance both flags start false, so the first pass fetches the parameters.
        loadRemoteConfig(this);
    }

    /**
     * Loads the remote configuration, which is the one in the build, and goes on with the start:
     * first the territories' parameters and the product (TerritoryManager.fetchParameters; a failure
     * offers to try again), then the session (the signed-in customer read again when a token is kept
     * for the server, SplashResultHandler 0 then taking over), once that is in to the passenger data
     * the app needs (SplashActivityAction 4: age segments, then requirements), after which the main
     * screen opens.
     */
    public static void loadRemoteConfig(SplashActivity activity) {
        // The checks run in a fixed order, and each call takes one branch. For example, with
        // parametersLoaded true, resultReceived false and no token for the current server URL, the
        // last branch runs and SplashResultHandler 0 gets null in place of a login answer.
        if (activity.resultReceived) {
            new SplashActivityAction(4, activity).invoke();
        } else if (!activity.parametersLoaded) {
            // parametersLoaded is set before the action runs, so any later call goes past the
            // fetch.
            TerritoryManager.fetchParameters(null, () -> {
                activity.parametersLoaded = true;
                return new SplashActivityAction(0, activity).invoke();
            }, new SplashErrorHandler(4, activity));
        } else if (ServiceLocator.tokenDictionary.get(ServiceLocator.instance.getServerUrl()) != null) {
            ServiceLocator.getLoginRequest().execute(new SplashResultHandler(0, activity), new SplashErrorHandler(2, activity));
        } else {
            new SplashResultHandler(0, activity).invoke(null);
        }
    }

    /**
     * Back from the phone validation the start opened (SplashResultHandler 0, while the login
     * request requires it), the number validated or the screen left: the step is over, and the
     * start goes on to the home.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Only when the configuration is in and the login request reports isRequired is the step
        // marked done and the result handler run again; any other restart does nothing here.
        if (resultReceived && ServiceLocator.getLoginRequest().isRequired()) {
            ServiceLocator.getLoginRequest().setDone(true);
            new SplashResultHandler(0, this).invoke(null);
        }
    }

    /** Once the configuration is in, opens the main screen with the parameters and closes. */
    public static void navigateIfReady(SplashActivity activity) {
        // isFinishing excludes a screen that finish() was already called on, so a repeated call
        // after that does nothing.
        if (activity.resultReceived && !activity.isFinishing()) {
            android.support.v4.media.session.b_2.Q(activity, ScreenRegistry.main, activity.parameters, true);
        }
    }
}
