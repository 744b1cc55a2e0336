// Stand-in for Sentry Android's minified class performance.c, which the shrinker merged with the
// app's translation repository: o holds the store the fetched translation versions go to, t the
// translation bundle in use, and j() takes the device's new default locale as the one to serve
// when the locale changes; a(bundle) is where a pending translation update for the bundle would be
// loaded (nothing is fetched here).
package io.sentry.android.core.performance;

import java.util.Locale;

public class c_2 {
    public Object o;
    public Object t;
    public Locale locale = Locale.getDefault();

    public void j() {
        locale = Locale.getDefault();
    }

    public void a(Object bundle) {
    }
}
