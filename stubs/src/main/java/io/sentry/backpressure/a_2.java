// Stand-in for Sentry's IBackpressureMonitor (minified a): a() is the current downsampling factor,
// start() begins the health checks.
package io.sentry.backpressure;

public interface a_2 {
    int a();

    void start();
}
