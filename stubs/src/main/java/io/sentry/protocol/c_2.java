// Stand-in for Sentry's Contexts (minified protocol.c; plain), a scope's contexts.
package io.sentry.protocol;

public class c_2 {
}
