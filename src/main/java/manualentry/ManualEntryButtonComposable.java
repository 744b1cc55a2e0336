/*
 * Holds one ComposableLambda, built once from ManualEntryButtonLambda.INSTANCE, that serves as a
 * button's content.
 */
package manualentry;

import runtime.ComposableLambda;

import app.util.ViewExtensions;

public abstract class ManualEntryButtonComposable {
    public static final ComposableLambda buttonContent = ViewExtensions.createComposableLambda(1648456226, false, ManualEntryButtonLambda.INSTANCE);

}
