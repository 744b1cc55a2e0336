// Stand-in for Sentry Android's SentryFrameMetricsCollector (minified internal.util.k; plain).
package io.sentry.android.core.internal.util;

public class k_2 {
}
