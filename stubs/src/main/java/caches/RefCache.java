// Stand-in for the second minified class of io.sentry.internal.syvotro.c_2's default pair (plain;
// only built).
package caches;

public final class RefCache {
}
