// Stand-in for Sentry Android's AppLifecycleIntegration (plain): b() would watch the app's
// lifecycle for the hub.
package io.sentry.android.core;

import io.sentry.E_2;

public class AppLifecycleIntegration {
    public void b(E_2 hub) {
    }
}
