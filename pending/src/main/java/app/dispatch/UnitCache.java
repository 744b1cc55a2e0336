package app.dispatch;

import lambdas.ComposableLambda;

import views.ViewExtensions;

public abstract class UnitCache {
    /**
     * Built once at class load and shared, around the stripeImage singleton.
     */
    public static final ComposableLambda unitCache = ViewExtensions.composableLambda(1887923751, false, ButtonTextLambda.stripeImage);
}
