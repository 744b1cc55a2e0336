// Stand-in for Sentry Android's minified class performance.c, which the shrinker merged with the
// app's translation repository: o holds the store the fetched translation versions go to, t the
// translation bundle in use (the locale bundle the app started with), and j() takes the device's
// new default locale as the one to serve when the locale changes; a(bundle) is where a pending
// translation update for the bundle would be loaded (nothing is fetched here); m is the main-thread
// Handler a fetch's result is posted on, q the translation config, s (else r) the app version sent.
// As Sentry's AppStartMetrics, g() is the shared instance and o and n the app start's time spans.
package io.sentry.android.core.performance;

import java.util.Locale;

public class c_2 {
    private static final c_2 instance = new c_2();
    public Object o;
    public Object n;
    public Object m;
    public Object q;
    public Object r;
    public Object s;
    public Object t;
    public Locale locale = Locale.getDefault();

    public static c_2 g() {
        return instance;
    }

    public void j() {
        locale = Locale.getDefault();
    }

    public void a(Object bundle) {
    }
}
