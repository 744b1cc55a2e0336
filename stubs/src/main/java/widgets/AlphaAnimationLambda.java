// Stand-in for the alpha effect of Compose's DropdownMenu: brings the alpha to 1 when expanding and
// 0 when collapsing (at once on this host), then tells the menu it finished.
package widgets;

import animation.AnimationValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlphaAnimationLambda implements Function2 {
    private final AnimationValue animation;
    private final boolean expanded;
    private final Function0 onFinished;

    public AlphaAnimationLambda(AnimationValue animation, boolean expanded, Object spec, Function0 onFinished, Object continuation) {
        this.animation = animation;
        this.expanded = expanded;
        this.onFinished = onFinished;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        animation.internalState.valueState.setValue(expanded ? 1.0F : 0.0F);
        onFinished.invoke();
        return Unit.INSTANCE;
    }
}
