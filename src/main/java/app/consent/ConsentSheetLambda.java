/*
 * Holds up to five captured values, an int flag word and a switchIndex. When called with a
 * composer and an int, it hands them to one of five screen functions chosen by switchIndex. The
 * three constructors fill the same fields from differently ordered parameters, and the second
 * always selects case 2. Each case casts the fields to what its target function takes, so the
 * index given at construction must match the kinds of values stored. Cases 0 to 3 pass flags | 1
 * through ComposeIcons.updateChangedFlags, while the default case passes flags | 1 unchanged to a
 * ComposableLambda held in state.
 */
package app.consent;

import kotlin.Unit;

import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupState;

import z.D0_2;

import com.airbnb.mvrx.Async;

import info.InfoState;

import screens.InfoScreens;

import runtime.ComposeIcons;
import runtime.Composer;

import partner.PartnerState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import runtime.TypeChecks;

import runtime.ComposableLambda;

import dialogs.AlertDialogHelper;

// Composable lambda variants that pass their captured arguments and the updated
// composition flags on to a screen function.
public final class ConsentSheetLambda extends Lambda implements Function2 {
    /**
     * Selects the branch in invoke; any value outside 0 to 3 goes to the default branch.
     */
    public final int switchIndex;
    public final Object stateHolder;
    public final Object state;
    public final Object callbackA;
    public final Object callbackB;
    public final Object callbackC;
    /**
     * Every branch of invoke sets its lowest bit before passing it on, so flags 6 becomes 7.
     */
    public final int flags;

    public ConsentSheetLambda(Async stateHolder, Object state, Object callbackA,
                               Object callbackB, Function1 callbackC, int flags, int switchIndex) {
        super(2);
        this.switchIndex = switchIndex;
        this.stateHolder = stateHolder;
        this.state = state;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.callbackC = callbackC;
        this.flags = flags;
    }

    /**
     * Stores callbackD in stateHolder, which case 2 casts back to Function1; it must be
     * constructed with this overload to match that cast.
     */
    public ConsentSheetLambda(NetworkingLinkLoginWarmupState state, Function0 actionA, Function0 actionB,
                               Function1 callbackC, Function1 callbackD, int flags) {
        super(2);
        this.switchIndex = 2;
        this.state = state;
        this.callbackA = actionA;
        this.callbackB = actionB;
        this.callbackC = callbackC;
        this.stateHolder = callbackD;
        this.flags = flags;
    }

    /**
     * Fills the same fields as the first constructor, but takes state and stateHolder first and
     * callbackC before callbackA and callbackB; any switchIndex may be passed.
     */
    public ConsentSheetLambda(Object state, Object stateHolder, Object callbackC, Object callbackA,
                               Object callbackB, int flags, int switchIndex) {
        super(2);
        this.switchIndex = switchIndex;
        this.state = state;
        this.stateHolder = stateHolder;
        this.callbackC = callbackC;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object nc, Object arg2) {
        switch (switchIndex) {
            // Expects state to be a ConsentPayload, stateHolder an Async, callbackC a Function1,
            // and callbackA and callbackB Function0 values; the int argument is read and
            // discarded, as in every branch.
            case 0: {
                Composer composer = (Composer) nc;
                ((Number) arg2).intValue();
                int updated = ComposeIcons.updateChangedFlags(flags | 1);
                Function0 actionA = (Function0) callbackA;
                Function0 actionB = (Function0) callbackB;
                com.stripe.android.financialconnections.features.consent.f_2.g((ConsentPayload) state, (Async) stateHolder,
                        (Function1) callbackC, actionA, actionB, composer, updated);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) nc;
                ((Number) arg2).intValue();
                int updated = ComposeIcons.updateChangedFlags(flags | 1);
                InfoState infoState = (InfoState) callbackB;
                Function1 callbackC = (Function1) this.callbackC;
                // Here stateHolder and state are both passed as Async, and callbackA is the
                // D0_2.
                InfoScreens.render((Async) stateHolder, (Async) state, (D0_2) callbackA, infoState, callbackC, composer, updated);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) nc;
                ((Number) arg2).intValue();
                int updated = ComposeIcons.updateChangedFlags(flags | 1);
                Function1 callbackC = (Function1) this.callbackC;
                Function1 callbackD = (Function1) stateHolder;
                AlertDialogHelper.render((NetworkingLinkLoginWarmupState) state, (Function0) callbackA, (Function0) callbackB, callbackC, callbackD, composer, updated);
                return Unit.INSTANCE;
            }
            // Expects stateHolder as an Async and state as a PartnerState, with callbackA and
            // callbackB as Function0 and callbackC as Function1.
            case 3: {
                Composer composer = (Composer) nc;
                ((Number) arg2).intValue();
                int updated = ComposeIcons.updateChangedFlags(flags | 1);
                Function0 actionB = (Function0) callbackB;
                Function1 callbackC = (Function1) this.callbackC;
                com.stripe.android.financialconnections.features.partnerauth.b_2.f((Async) stateHolder, (PartnerState) state,
                        (Function0) callbackA, actionB, callbackC, composer, updated);
                return Unit.INSTANCE;
            }
            // Unlike the other branches, this one null-checks the composer and skips
            // updateChangedFlags; state must be a ComposableLambda, which receives stateHolder,
            // callbackC, callbackA and callbackB in that order.
            default: {
                Composer composer = (Composer) nc;
                ((Number) arg2).intValue();
                TypeChecks.checkNotNullParameter(composer, "nc");
                int updated = flags | 1;
                Object callbackA = this.callbackA;
                Object callbackB = this.callbackB;
                ComposableLambda composable = (ComposableLambda) state;
                composable.invoke(stateHolder, this.callbackC, callbackA, callbackB, composer, updated);
                return Unit.INSTANCE;
            }
        }
    }
}
