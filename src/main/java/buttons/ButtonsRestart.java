/*
 * Keeps the arguments of one a_2.l call so that the call can be made again with a new composer.
 * invoke casts its first argument to Composer and passes everything else exactly as captured.
 */
package buttons;

import io.sentry.config.a_2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeIcons;
import runtime.Composer;
import ui.UiModifier;
import walletstate.WalletsState;

/** Runs a_2's wallet buttons (l) again with the same arguments. */
public final class ButtonsRestart implements Function2<Object, Object, Object> {
    private final WalletsState state;
    private final Function0 onGooglePayPressed;
    private final Function0 onLinkPressed;
    private final UiModifier modifier;
    private final int changed;
    private final int defaults;

    public ButtonsRestart(WalletsState state, Function0 onGooglePayPressed, Function0 onLinkPressed,
            UiModifier modifier, int changed, int defaults) {
        this.state = state;
        this.onGooglePayPressed = onGooglePayPressed;
        this.onLinkPressed = onLinkPressed;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        a_2.l(state, onGooglePayPressed, onLinkPressed, modifier, (Composer) composer,
                ComposeIcons.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
