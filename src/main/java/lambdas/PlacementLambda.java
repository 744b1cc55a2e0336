package lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import layout.Placeable;

/**
 * Placement block of a layout with one child; kind picks where the child goes. Kind 6 places it
 * at the layout's top-left corner.
 */
public final class PlacementLambda extends Lambda implements Function1 {
    public final Placeable placeable;
    public final int kind;

    public PlacementLambda(Placeable placeable, int kind) {
        super(1);
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object placementScope) {
        switch (this.kind) {
            case 6:
                this.placeable.placeAt(0, 0);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown placement kind " + this.kind);
        }
    }
}
