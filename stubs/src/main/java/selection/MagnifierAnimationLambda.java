// Stand-in for the effect of Compose's animated magnifier: brings the animation to the target
// position (at once on this host).
package selection;

import animation.AnimationValue;

import app.core.MutableStateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MagnifierAnimationLambda implements Function2 {
    private final MutableStateHolder target;
    private final AnimationValue animation;

    public MagnifierAnimationLambda(MutableStateHolder target, AnimationValue animation, Object continuation) {
        this.target = target;
        this.animation = animation;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Always jumps straight to the target here; Compose springs toward it and snaps only when
        // the target moves to another line.
        animation.internalState.valueState.setValue(target.getValue());
        return Unit.INSTANCE;
    }
}
