// Stand-in for the body of Compose's materializerOf (minified name, mode 5): given the node's
// updater, the composer and the changed flags, it sets the modifier on the node being emitted.
package E6;

import kotlin.jvm.functions.Function3;
import modifiers.Materializer;
import ui.UiModifier;

public class f_2 implements Function3<Object, Object, Object, Object> {
    public final UiModifier modifier;
    public final int mode;

    public f_2(UiModifier modifier, int mode) {
        this.modifier = modifier;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object updater, Object composer, Object changed) {
        return new Materializer(modifier).invoke(updater, composer, changed);
    }
}
