/*
 * Wraps shared composable bodies in ComposableLambda objects once, when the class initialises, so
 * callers reuse the same wrappers. Each wrapper gets its own fixed integer key and false as the
 * second argument.
 */
package app.dispatch;

import runtime.ComposableLambda;

import extensions.ViewExtensions;

public abstract class ComposableCache {
    public static final ComposableLambda textButtonCache = ViewExtensions.composableLambda(-371358251, false, ButtonTextLambda.primaryTextButton);
    public static final ComposableLambda secondaryTextButtonCache = ViewExtensions.composableLambda(1522975635, false, ButtonTextLambda.secondaryTextButton);
    public static final ComposableLambda titleCache = ViewExtensions.composableLambda(1521992335, false, TitleLambda.titleLambda);

    static {
        // created for its side effect only; the result is not kept
        ViewExtensions.composableLambda(-2070284225, false, TitleLambda.sectionLambda);
    }
}
