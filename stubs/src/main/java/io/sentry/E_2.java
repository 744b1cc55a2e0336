// Stand-in for Sentry's IHub (minified E): where events are sent; g() flushes them within a time
// (nothing is queued here).
package io.sentry;

public interface E_2 {
    default void g(long timeoutMillis) {
    }
}
