// Stand-in for the factory of Compose's scroll modifier (minified name): composed on a modifier,
// it adds a "scroll" element with the state and direction.
package z;

import kotlin.jvm.functions.Function3;
import ui.UiModifier;

public class B0_2 implements Function3<Object, Object, Object, Object> {
    public final boolean reverseScrolling;
    public final D0_2 state;
    public final boolean isVertical;
    public final Object flingBehavior;

    public B0_2(boolean reverseScrolling, D0_2 state, boolean isVertical, Object flingBehavior) {
        this.reverseScrolling = reverseScrolling;
        this.state = state;
        this.isVertical = isVertical;
        this.flingBehavior = flingBehavior;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        // flingBehavior is kept but never passed on, unlike Compose's scroll modifier, which hands
        // it to its scrollable.
        return ((UiModifier) modifier).then(new UiModifier.Element("scroll", state, isVertical, reverseScrolling));
    }
}
