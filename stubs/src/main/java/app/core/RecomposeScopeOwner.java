// Stand-in for the composition that owns Compose's recompose scopes: whether one of its scopes was
// released (disposed).
package app.core;

public class RecomposeScopeOwner {
    public boolean disposed;

    // Added for app.util.ViewExtensions: whether the owner's scopes are still valid, none of them
    // released.
    public boolean isValid() {
        return !disposed;
    }
}
