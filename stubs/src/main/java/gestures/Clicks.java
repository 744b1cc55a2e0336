// Stand-in for Compose's Modifier.clickable: adds an element holding the click action; bit 1 of
// defaults leaves it enabled.
package gestures;

import interaction.InteractionState;
import kotlin.jvm.functions.Function0;
import modifiers.Modifier;
import ui.EmptyModifier;
import ui.UiModifier;

public final class Clicks {
    private Clicks() {
    }

    /** The element clickable adds: whether it takes clicks, its label, and what a click does. */
    public static final class Clickable extends UiModifier.Element {
        public final Function0 onClick;

        Clickable(boolean enabled, String onClickLabel, Function0 onClick) {
            super("clickable", enabled, onClickLabel, onClick);
            this.onClick = onClick;
        }
    }

    public static UiModifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick,
            int defaults) {
        // A modifier that is not a UiModifier is dropped here and the chain starts empty, while
        // Compose's clickable always appends to the modifier it is given.
        UiModifier base = modifier instanceof UiModifier ? (UiModifier) modifier : EmptyModifier.INSTANCE;
        return base.then(new Clickable((defaults & 1) != 0 || enabled, onClickLabel, onClick));
    }

    // Added for app.billing.ComposeUtils: clickable(interactionSource, indication, enabled,
    // onClickLabel, onClick); bit 2 of defaults leaves it enabled, and the interactions and
    // indication are not drawn by this host.
    public static UiModifier clickable(Modifier modifier, InteractionState interactionSource, Object indication,
            boolean enabled, String onClickLabel, Function0 onClick, int defaults) {
        return clickable(modifier, (defaults & 4) != 0 || enabled, onClickLabel, onClick, 0);
    }

    // Added for app.chip.ChipClickableModifier: clickable(interactionSource, indication, enabled,
    // onClickLabel, role, onClick) with every argument given; the role is for accessibility, which
    // this host does not model.
    public static UiModifier clickable(Modifier modifier, InteractionState interactionSource, Object indication,
            boolean enabled, String onClickLabel, Object role, Function0 onClick) {
        return clickable(modifier, enabled, onClickLabel, onClick, 0);
    }
}
