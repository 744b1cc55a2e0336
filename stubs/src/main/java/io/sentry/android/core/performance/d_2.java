// Stand-in for Sentry Android's TimeSpan (minified performance.d): a start and an end time, d()
// clearing both.
package io.sentry.android.core.performance;

public class d_2 {
    public long startMillis;
    public long endMillis;

    public void d() {
        startMillis = 0;
        endMillis = 0;
    }
}
