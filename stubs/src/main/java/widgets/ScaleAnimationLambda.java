// Stand-in for the scale effect of Compose's DropdownMenu: brings the scale to 1 when expanding and
// 0.8 when collapsing (at once on this host).
package widgets;

import animation.AnimationValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaleAnimationLambda implements Function2 {
    private final AnimationValue animation;
    private final boolean expanded;

    public ScaleAnimationLambda(AnimationValue animation, boolean expanded, Object spec, Object continuation) {
        this.animation = animation;
        this.expanded = expanded;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        animation.internalState.valueState.setValue(expanded ? 1.0F : 0.8F);
        return Unit.INSTANCE;
    }
}
