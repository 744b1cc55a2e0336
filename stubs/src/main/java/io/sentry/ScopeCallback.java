// Stand-in for Sentry's ScopeCallback: sets up the scope of one reported event.
package io.sentry;

public interface ScopeCallback {
    void run(Scope scope);
}
