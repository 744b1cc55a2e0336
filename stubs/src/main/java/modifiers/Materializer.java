// Stand-in for the block Compose's modifierMaterializerOf returns: it sets the modifier on the node
// being emitted.
package modifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import nodes.NodeSetters;
import runtime.ComposeIcons;
import runtime.Composer;
import ui.UiModifier;

public class Materializer implements Function3<Object, Object, Object, Object> {
    public final UiModifier modifier;

    public Materializer(UiModifier modifier) {
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object updater, Object composer, Object changed) {
        // The modifier is set as given, not materialized first as in Compose.
        ComposeIcons.set((Composer) composer, NodeSetters.SET_MODIFIER, modifier);
        return Unit.INSTANCE;
    }
}
