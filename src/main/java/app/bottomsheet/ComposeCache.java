/*
 * Holds a single composable lambda wrapping ContentLambda.instance, built once when the class
 * loads and shared through this static field.
 */
package app.bottomsheet;

import extensions.ViewExtensions;
import runtime.ComposableLambda;

public abstract class ComposeCache {
    public static final ComposableLambda cachedContent = ViewExtensions.composableLambda(2080508026, false, ContentLambda.instance);
}
