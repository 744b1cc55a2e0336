/*
 * Function2 that runs one of two button renderings. Mode 0 skips its group when allowed; otherwise
 * it calls qc.f_2.b with the negated enabled flag, the controller, false, the index and remapped
 * flags. Any other mode always calls a0_2.v with flags updated from changedFlags | 1.
 */
package checkout.flow;

import J.a0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import runtime.ComposeIcons;
import runtime.ComposeScope;
import runtime.Composer;

import app.ticker.g0_2;

public final class ButtonComposable extends Lambda implements Function2 {
    public final int mode;
    public final int changedFlags;
    public final g0_2 controller;
    public final int index;
    public final boolean isEnabled;

    public ButtonComposable(boolean isEnabled, g0_2 controller, int index, int changedFlags, int mode) {
        super(2);
        this.mode = mode;
        this.isEnabled = isEnabled;
        this.controller = controller;
        this.index = index;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        boolean enabled = this.isEnabled;
        int changedFlags = this.changedFlags;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                // Work is skipped only when (arg & 11) == 2 and composer.getSkipping() is true.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeScope empty = ComposeIcons.INSTANCE;
                    int index = this.index;
                    // Flags keep changedFlags bits 0x70, add 0x40 and shift bits 0x380 up three
                    // places into 0x1c00. For example, 0x30 gives 0x30 | 0x40 | (0x180 & 0x1c00 =
                    // 0) = 0x70. The trailing 4 is passed unchanged.
                    qc.f_2.b(!enabled, this.controller, false, index, composer, changedFlags & 0x70 | 0x40 | changedFlags << 3 & 0x1c00, 4);
                }
                return unit;
            default:
                Composer fieldComposer = (Composer) obj;
                ((Number) obj2).intValue();
                // Unlike mode 0, this branch never skips and passes enabled without negating it.
                a0_2.v(enabled, this.controller, this.index, fieldComposer, ComposeIcons.updateChangedFlags(changedFlags | 1));
                return unit;
        }
    }
}
