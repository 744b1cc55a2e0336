package io.ralbetia.padamvx;

import android.os.Bundle;

import app.navigation.BaseActivity;
import app.navigation.ScreenRegistry;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The launcher screen: shown while the app's remote configuration loads, then it opens the main
 * screen with the parameters it was started with (and those the loading adds) and closes.
 */
public final class SplashActivity extends BaseActivity {
    public static final int INITIAL_STATE = 0;

    public final String screenName = "Activity_SPLASH";

    /** Whether the configuration has been received. */
    public boolean resultReceived;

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
        Serializable extras = getIntent().getSerializableExtra("extra-hashmap");
        if (extras instanceof HashMap) {
            parameters = (HashMap) extras;
        }
        loadRemoteConfig(this);
    }

    /** Loads the remote configuration; the configuration in the build is the one the app has. */
    public static void loadRemoteConfig(SplashActivity activity) {
        activity.resultReceived = true;
        navigateIfReady(activity);
    }

    /** Once the configuration is in, opens the main screen with the parameters and closes. */
    public static void navigateIfReady(SplashActivity activity) {
        if (activity.resultReceived && !activity.isFinishing()) {
            android.support.v4.media.session.b_2.Q(activity, ScreenRegistry.main, activity.parameters, true);
        }
    }
}
