/*
 * Column content lambda that chooses what to compose from the Async payload state. Loading and
 * Uninitialized both call io.sentry.config.a_2.f. A failure calls the partner-auth b_2.a with the
 * error and no-op callbacks. A success either calls the same f or, when the payload's
 * customManualEntry flag is false, builds the manual entry form from the captured fields. Each
 * branch sits in its own composer group with a fixed key.
 */
package manualentry;

import com.airbnb.mvrx.Async;
import com.airbnb.mvrx.Fail;
import com.airbnb.mvrx.Uninitialized;
import com.airbnb.mvrx.Loading;
import com.airbnb.mvrx.Success;

import kotlin.Pair;
import kotlin.Unit;

import z.D0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import helpers.Checks;

import kotlin.jvm.internal.Lambda;
import runtime.TypeChecks;

import layout.ColumnReceiver;

import runtime.ComposeIcons;
import runtime.ComposeScope;
import runtime.Composer;

public final class ManualEntryContent extends Lambda implements Function3 {
    /**
     * Every field is fixed at construction. state only selects the branch, while the others go
     * unchanged to Checks.manualEntryForm.
     */
    public final Async state;
    public final D0_2 position;
    public final Async otherState;
    public final Pair titlePair;
    public final Function1 titleCallback;
    public final Pair bodyPair;
    public final Function1 bodyCallback;
    public final Pair footerPair;
    public final Function1 footerCallback;
    public final boolean enabled;
    public final Function0 onAction;
    public final int flags;

    public ManualEntryContent(Async state, D0_2 position, Async otherState, Pair titlePair, Function1 titleCallback, Pair bodyPair, Function1 bodyCallback, Pair footerPair, Function1 footerCallback, boolean enabled, Function0 onAction, int flags) {
        super(3);
        this.state = state;
        this.position = position;
        this.otherState = otherState;
        this.titlePair = titlePair;
        this.titleCallback = titleCallback;
        this.bodyPair = bodyPair;
        this.bodyCallback = bodyCallback;
        this.footerPair = footerPair;
        this.footerCallback = footerCallback;
        this.enabled = enabled;
        this.onAction = onAction;
        this.flags = flags;
    }

    public final void content(ColumnReceiver it, Composer $composer, int changed) {
        int flags;
        // Recomposition is skipped only when the changed bits masked with 81 equal 16 and the
        // composer allows it.
        if ((changed & 81) != 16 || !$composer.isSkipping()) {
            ComposeScope scope = ComposeIcons.INSTANCE;
            Async current = this.state;
            if (!(current instanceof Loading) && !TypeChecks.areEqual(current, Uninitialized.INSTANCE)) {
                Payload payload;

                if (current instanceof Fail) {
                    // Distinct group keys per branch let the composer tell the branches apart, so
                    // moving from one state to another replaces the old content instead of reusing
                    // it.
                    $composer.startGroup(-2085157546);
                    com.stripe.android.financialconnections.features.partnerauth.b_2.a(((Fail) current).error, ReturnUnitLambda.returnInstance, ReturnUnitLambda.unitInstance, SemanticsLambda.errorInstance, $composer, 3512);
                    $composer.endGroup(false);
                } else if (current instanceof Success) {
                    $composer.startGroup(-2085157322);

                    // A Success whose value is not a Payload throws ClassCastException here.
                    if (((Payload) ((Success) this.state).value).customManualEntry) {
                        $composer.startGroup(-2085157261);
                        io.sentry.config.a_2.f(0, $composer);
                        $composer.endGroup(false);
                    } else if (!((Payload) ((Success) this.state).value).customManualEntry) {
                        $composer.startGroup(-2085157209);
                        payload = (Payload) ((Success) this.state).value;
                        flags = this.flags;
                        boolean enabled = this.enabled;
                        Function0 onAction = this.onAction;
                        // The flags bits are repacked into the callee's two change masks, with 512
                        // always set. For example, flags 8 gives 512 | 4096 = 4608 and a second
                        // mask of 0.
                        Checks.manualEntryForm(position, payload, this.otherState, titlePair, titleCallback, bodyPair, bodyCallback, footerPair, footerCallback, enabled, onAction, $composer, 512 | flags << 9 & 7168 | flags >> 6 & '\uE000' | flags << 12 & 458752 | flags >> 3 & 3670016 | flags << 15 & 29360128 | flags & 234881024 | flags << 18 & 1879048192, flags >> 27 & 14);
                        $composer.endGroup(false);
                    } else {
                        $composer.startGroup(-2085156595);
                        $composer.endGroup(false);
                    }

                    $composer.endGroup(false);
                } else {
                    // Any other Async subtype composes nothing but still opens and closes a group.
                    $composer.startGroup(-2085156585);
                    $composer.endGroup(false);
                }
            } else {
                $composer.startGroup(-2085157596);
                io.sentry.config.a_2.f(0, $composer);
                $composer.endGroup(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }

    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // p3 must be a Number; it is unboxed to the int change mask.
        this.content((ColumnReceiver) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

}
