// Stand-in for Sentry's PersistingScopeObserver (minified cache.f): the options it was made with
// (a) and k(), which would store a scope value under its file name (nothing is written here).
package io.sentry.cache;

import io.sentry.g1_2;

public class f_2 {
    public final g1_2 a;

    public f_2(g1_2 options) {
        this.a = options;
    }

    public void k(Object value, String fileName) {
    }
}
