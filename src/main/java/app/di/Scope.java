package app.di;

/**
 * A component of the dependency graph that holders and providers are bound to.
 */
public class Scope {
    /** The component this one was made from; holders made for this one are bound to it. */
    public Object parent;
}
