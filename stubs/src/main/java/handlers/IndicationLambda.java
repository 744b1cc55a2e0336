// Stand-in for the composed factory of Compose's Modifier.indication(interactionSource, indication)
// (kind 21 of the shrunk lambda): the element showing the source's interactions with the indication.
package handlers;

import clicks.PressFeedback;
import interaction.InteractionState;
import kotlin.jvm.functions.Function3;
import ui.UiModifier;

public final class IndicationLambda implements Function3<Object, Object, Object, Object> {
    private final PressFeedback indication;
    private final InteractionState source;

    public IndicationLambda(PressFeedback indication, int kind, InteractionState source) {
        this.indication = indication;
        this.source = source;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return ((UiModifier) modifier).then(new UiModifier.Element("indication", source, indication));
    }
}
