// Stand-in for Sentry Android's minified class performance.c, which the shrinker merged with the
// app's translation fetcher: o holds the store the fetched translation versions go to.
package io.sentry.android.core.performance;

public final class c_2 {
    public Object o;
}
