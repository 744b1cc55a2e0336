// Stand-in for Compose's Animatable: a value animated toward its targets through the vectors of a
// type converter, settling within the visibility threshold; its state holds the current value.
package animation;

import app.animation.TransitionSpecHolder;

public final class AnimationValue {
    public final AnimationState internalState;
    public final Object visibilityThreshold;

    public AnimationValue(Object initialValue, TransitionSpecHolder converter, Object visibilityThreshold) {
        this.internalState = new AnimationState(initialValue, converter);
        this.visibilityThreshold = visibilityThreshold;
    }

    /** Compose's Animatable(Float): a float animated through the float converter. */
    public static AnimationValue animatableOf(float initialValue) {
        // No visibility threshold is passed, where Compose's Animatable(Float) defaults it to
        // Spring.DefaultDisplacementThreshold.
        return new AnimationValue(initialValue, androidx.compose.animation.core.AnimationStateKt.FloatVectorConverter, null);
    }
}
