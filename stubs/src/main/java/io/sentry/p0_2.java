// Stand-in for Sentry's ObjectWriter (minified p0): what a JSON serializable object writes itself
// to; the merged writer declares it.
package io.sentry;

public interface p0_2 {
}
