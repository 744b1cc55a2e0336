/*
 * Applies the current value of an animated rotation to a graphics layer each time the layer block
 * runs.
 */
package adapters;

import androidx.compose.ui.graphics.a_2;
import animation.AnimatedValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The graphics layer block of a_2's spinner: turns the layer by the animated rotation. */
public final class LayerLambda implements Function1<Object, Object> {
    private final AnimatedValue rotation;

    public LayerLambda(AnimatedValue rotation, int id) {
        this.rotation = rotation;
    }

    @Override
    public Object invoke(Object layer) {
        ((a_2.LayerScope) layer).rotationZ = ((Number) rotation.state.getValue()).floatValue();
        return Unit.INSTANCE;
    }
}
