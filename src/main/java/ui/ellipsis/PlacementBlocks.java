/*
 * A one-argument Kotlin lambda shared as the single NONE instance, and invoking it ignores its
 * argument and returns Unit.
 */
package ui.ellipsis;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Placement blocks of the middle-ellipsis text. NONE places nothing: the layout of an empty node.
 */
public final class PlacementBlocks extends Lambda implements Function1 {
    public static final PlacementBlocks NONE = new PlacementBlocks();

    private PlacementBlocks() {
        // The arity 1 passed to Lambda matches Function1's single parameter.
        super(1);
    }

    @Override
    public final Object invoke(Object placementScope) {
        return Unit.INSTANCE;
    }
}
