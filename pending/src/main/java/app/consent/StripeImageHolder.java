/*
 * Keeps one ComposableLambda, built once at class load from StripeImageContent.INSTANCE under a
 * fixed key.
 */
package app.consent;

import extensions.ViewExtensions;

import lambdas.ComposableLambda;

public abstract class StripeImageHolder {
    public static final ComposableLambda cachedContent = ViewExtensions.lambdaInstance(210548325, false, StripeImageContent.INSTANCE);
}
