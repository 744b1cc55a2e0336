// Stand-in for Sentry Android's SentryPerformanceProvider (plain): the application (m) and the
// activity callbacks it registered there (n).
package io.sentry.android.core;

import android.app.Application;

public class SentryPerformanceProvider {
    public Application m;
    public V_2 n;
}
