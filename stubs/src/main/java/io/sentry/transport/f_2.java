// Stand-in for Sentry's CurrentDateProvider (minified transport.f): c() is the time now, in
// milliseconds.
package io.sentry.transport;

public class f_2 {
    public long c() {
        return System.currentTimeMillis();
    }
}
