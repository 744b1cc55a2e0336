// Stand-in for a minified Sentry class (n1) that the merged class holds two of (plain; only held).
package io.sentry;

public class n1 {
}
