/*
 * Re-invokes one of two a_2 composables with the arguments captured on the previous run. Id 0
 * selects j, and any other id selects k.
 */
package walletui;

import checkout.SheetViewModel;
import io.sentry.config.a_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeIcons;
import runtime.Composer;
import ui.UiModifier;

/** Runs a_2's payment sheet screen again: j (id 0) or its content k (id 1). */
public final class SheetRestart implements Function2<Object, Object, Object> {
    private final SheetViewModel viewModel;
    private final UiModifier modifier;
    private final int changed;
    private final int defaults;
    private final int id;

    public SheetRestart(SheetViewModel viewModel, UiModifier modifier, int changed, int defaults, int id) {
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.id = id;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // ORs bit 0 into the stored changed flags and passes the result through
        // updateChangedFlags. defaults is passed on unchanged.
        int flags = ComposeIcons.updateChangedFlags(changed | 1);
        if (id == 0) {
            a_2.j(viewModel, modifier, (Composer) composer, flags, defaults);
        } else {
            a_2.k(viewModel, modifier, (Composer) composer, flags, defaults);
        }
        return Unit.INSTANCE;
    }
}
