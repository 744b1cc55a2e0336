// Stand-in for Sentry Android's TempSensorBreadcrumbsIntegration (plain): its lock (q), whether it
// was closed (p), and b(), which would start listening to the sensor.
package io.sentry.android.core;

import io.sentry.g1_2;

public class TempSensorBreadcrumbsIntegration {
    public final Object q = new Object();
    public boolean p;

    public void b(g1_2 options) {
    }
}
