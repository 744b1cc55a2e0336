// Stand-in for the activity lifecycle callbacks of Sentry Android's SentryPerformanceProvider
// (minified V; plain): the provider it belongs to (o).
package io.sentry.android.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class V_2 implements Application.ActivityLifecycleCallbacks {
    public SentryPerformanceProvider o;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
