// Stand-in for the composed factories Compose's clickable chains (the shrunk lambda by kind): kind 2
// makes the element focusable in non-touch mode, kind 1 hoverable, each with its interaction
// source and whether it is enabled.
package clicks;

import interaction.InteractionState;
import kotlin.jvm.functions.Function3;
import ui.UiModifier;

public final class InteractionLambda implements Function3<Object, Object, Object, Object> {
    private final InteractionState source;
    private final boolean enabled;
    private final int kind;

    public InteractionLambda(InteractionState source, boolean enabled, int kind) {
        this.source = source;
        this.enabled = enabled;
        this.kind = kind;
    }

    public InteractionLambda(int kind, InteractionState source, boolean enabled) {
        this(source, enabled, kind);
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        String element = kind == 2 ? "focusable" : "hoverable";
        return ((UiModifier) modifier).then(new UiModifier.Element(element, enabled, source));
    }
}
