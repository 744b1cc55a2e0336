package app.di;

/**
 * A component of the dependency graph that holders and providers are bound to.
 */
public class Scope {
}
