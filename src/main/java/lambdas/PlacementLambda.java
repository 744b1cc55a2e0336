/*
 * A one-argument Kotlin lambda whose invoke ignores its scope argument and switches on kind. Kind
 * 6 places the stored placeable at offset (0, 0) through LayoutScope.placeAt and returns Unit. Any
 * other kind throws IllegalStateException, raised only when the lambda runs, not when it is built.
 */
package lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import r0.LayoutPlaceable;
import r0.LayoutScope;

/**
 * Placement block of a layout with one child; kind picks where the child goes. Kind 6 places it
 * at the layout's top-left corner.
 */
public final class PlacementLambda extends Lambda implements Function1 {
    public final LayoutPlaceable placeable;
    public final int kind;

    public PlacementLambda(LayoutPlaceable placeable, int kind) {
        // 1 is the lambda's arity, matching Function1.
        super(1);
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object placementScope) {
        switch (this.kind) {
            case 6:
                LayoutScope.placeAt(this.placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown placement kind " + this.kind);
        }
    }
}
