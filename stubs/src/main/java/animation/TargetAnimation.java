// Stand-in for Compose's TargetBasedAnimation: an animation along a spec from an initial value to a
// target value, through the vectors of a type converter.
package animation;

import app.animation.AnimationSpec;
import app.animation.TransitionSpecHolder;

public final class TargetAnimation {
    public final AnimationSpec spec;
    public final TransitionSpecHolder converter;
    public final Object initialValue;
    public final Object targetValue;
    public final Object initialVelocity;

    /**
     * Only its inputs are held; Compose's also gives value, velocity and duration by play time.
     */
    public TargetAnimation(AnimationSpec spec, TransitionSpecHolder converter, Object initialValue, Object targetValue,
            Object initialVelocity) {
        this.spec = spec;
        this.converter = converter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.initialVelocity = initialVelocity;
    }
}
