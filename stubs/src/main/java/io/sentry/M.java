// Stand-in for Sentry's IScope (minified M; plain).
package io.sentry;

public interface M {
}
