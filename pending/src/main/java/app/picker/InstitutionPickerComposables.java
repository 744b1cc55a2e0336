/*
 * Builds six ComposableLambda constants once, when the class is initialized. Each one passes a
 * lambda from InstitutionPickerLambdas or an item from InstitutionPickerItems to
 * ViewExtensions.createComposableLambda, together with its own fixed integer key and a false flag.
 * The results are kept in static final fields.
 */
package app.picker;

import lambdas.ComposableLambda;

import app.util.ViewExtensions;

public abstract class InstitutionPickerComposables {
    public static final ComposableLambda composableA = ViewExtensions.createComposableLambda(488311343, false, InstitutionPickerLambdas.firstLambda);
    public static final ComposableLambda composableB = ViewExtensions.createComposableLambda(-1786093263, false, InstitutionPickerLambdas.secondLambda);
    public static final ComposableLambda composableC = ViewExtensions.createComposableLambda(833610270, false, InstitutionPickerItems.firstItem);
    public static final ComposableLambda composableD = ViewExtensions.createComposableLambda(2136908672, false, InstitutionPickerItems.secondItem);
    public static final ComposableLambda composableE = ViewExtensions.createComposableLambda(-357450060, false, InstitutionPickerItems.thirdItem);
    public static final ComposableLambda composableF = ViewExtensions.createComposableLambda(355029313, false, InstitutionPickerItems.fourthItem);
}
