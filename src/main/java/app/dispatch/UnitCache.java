/*
 * Wraps the circle-drawing ButtonTextLambda instance once, at class initialisation, under a fixed
 * key.
 */
package app.dispatch;

import runtime.ComposableLambda;

import extensions.ViewExtensions;

public abstract class UnitCache {
    public static final ComposableLambda unitCache = ViewExtensions.composableLambda(1887923751, false, ButtonTextLambda.stripeImage);
}
