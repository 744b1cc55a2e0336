// Stand-in for Sentry's scope observer (minified k), told of a scope change (f; plain).
package io.sentry;

public class k_2 {
    public void f(M scope) {
    }
}
