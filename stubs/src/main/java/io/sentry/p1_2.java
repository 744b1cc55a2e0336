// Stand-in for Sentry's SpanContext (minified p1; plain), a scope's trace.
package io.sentry;

public class p1_2 {
}
