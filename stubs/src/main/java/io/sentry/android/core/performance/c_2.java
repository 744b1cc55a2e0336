// Stand-in for the translation repository (under a minified Sentry-package name) that is told when
// the device locale changes: j() takes the new default locale as the one to serve.
package io.sentry.android.core.performance;

import java.util.Locale;

public class c_2 {
    public Locale locale = Locale.getDefault();

    public void j() {
        locale = Locale.getDefault();
    }
}
