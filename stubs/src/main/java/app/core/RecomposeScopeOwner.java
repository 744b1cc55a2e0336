// Stand-in for the composition that owns Compose's recompose scopes: whether one of its scopes was
// released (disposed).
package app.core;

public class RecomposeScopeOwner {
    public boolean disposed;
}
