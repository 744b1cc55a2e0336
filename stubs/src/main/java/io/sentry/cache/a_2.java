// Stand-in for Sentry's CacheUtils (minified cache.a): a() would delete a cached scope file
// (nothing is written here, so there is none).
package io.sentry.cache;

import io.sentry.g1_2;

public final class a_2 {
    private a_2() {
    }

    public static void a(g1_2 options, String folder, String fileName) {
    }
}
