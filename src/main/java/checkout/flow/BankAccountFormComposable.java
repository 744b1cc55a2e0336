/*
 * Function2 that reruns one of two form functions with its captured arguments: mode 0 calls
 * a0_2.e, and any other mode calls a0_2.f. Both calls get the same config, enabled flag, two a1_2
 * values, controller, listener, coordinator and interactor. The first argument must be a Composer.
 * The int second argument is unboxed but unused; the captured changedFlags, with bit 1 set and
 * passed through updateChangedFlags, are sent instead.
 */
package checkout.flow;

import J.a0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import runtime.ComposeIcons;
import runtime.Composer;

import app.ticker.F0_2;
import app.ticker.S_2;
import app.ticker.a1_2;
import app.ticker.g0_2;

public final class BankAccountFormComposable extends Lambda implements Function2 {
    /**
     * Only 0 is distinguished, so 1, 2 or any other value all reach the a0_2.f branch.
     */
    public final int mode;
    public final S_2 coordinator;
    /**
     * Flags from the original call; each invocation ORs in 1 (for example 6 becomes 7) before
     * updateChangedFlags, without storing the result.
     */
    public final int changedFlags;
    public final g0_2 controller;
    public final F0_2 interactor;
    public final boolean isEnabled;
    public final y8.b_2 listener;
    public final R7.a_2 config;
    public final a1_2 textColor;
    public final a1_2 backgroundColor;

    public BankAccountFormComposable(R7.a_2 config, boolean isEnabled, a1_2 textColor, a1_2 backgroundColor, g0_2 controller, y8.b_2 listener, S_2 coordinator, F0_2 interactor, int changedFlags, int mode) {
        super(2);
        this.mode = mode;
        this.config = config;
        this.isEnabled = isEnabled;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.controller = controller;
        this.listener = listener;
        this.coordinator = coordinator;
        this.interactor = interactor;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Composer and the updated flags go last, after the captured arguments in their
                // constructor order apart from textColor and backgroundColor following isEnabled.
                int updatedFlags = ComposeIcons.updateChangedFlags(this.changedFlags | 1);
                S_2 coordinator = this.coordinator;
                F0_2 interactor = this.interactor;
                a0_2.e(this.config, this.isEnabled, this.textColor, this.backgroundColor, this.controller, this.listener, coordinator, interactor, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer fieldsComposer = (Composer) obj;
                ((Number) obj2).intValue();
                int fieldsFlags = ComposeIcons.updateChangedFlags(this.changedFlags | 1);
                S_2 fieldsCoordinator = this.coordinator;
                F0_2 fieldsInteractor = this.interactor;
                a0_2.f(this.config, this.isEnabled, this.textColor, this.backgroundColor, this.controller, this.listener, fieldsCoordinator, fieldsInteractor, fieldsComposer, fieldsFlags);
                return Unit.INSTANCE;
        }
    }
}
