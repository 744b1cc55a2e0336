package manualentry;

import async.Async;
import async.Fail;
import async.Loading;
import async.StateReducer;
import async.Success;

import base.Pair;
import base.Unit;

import foundation.ScrollPosition;

import functions.Action;
import functions.ListCallback1;
import functions.SuspendFunction3;

import helpers.Checks;

import internal.Lambda;
import internal.TypeChecks;

import layout.ColumnScope;

import app.core.ComposeIcons;
import app.core.ComposeScope;
import app.core.Composer;

/**
 * Column content for manual entry that picks what to show from state: loading, failure, success or
 * any other value.
 */
public final class ManualEntryContent extends Lambda implements SuspendFunction3 {
    public final Async state;
    public final ScrollPosition position;
    public final Async otherState;
    public final Pair titlePair;
    public final ListCallback1 titleCallback;
    public final Pair bodyPair;
    public final ListCallback1 bodyCallback;
    public final Pair footerPair;
    public final ListCallback1 footerCallback;
    public final boolean enabled;
    public final Action onAction;
    public final int flags;

    public ManualEntryContent(Async state, ScrollPosition position, Async otherState, Pair titlePair, ListCallback1 titleCallback, Pair bodyPair, ListCallback1 bodyCallback, Pair footerPair, ListCallback1 footerCallback, boolean enabled, Action onAction, int flags) {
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

    public final void content(ColumnScope it, Composer $composer, int changed) {
        int flags;
        // Work is done unless the change bits report no changes and the composer allows skipping.
        if ((changed & 81) != 16 || !$composer.isSkipping()) {
            ComposeScope scope = ComposeIcons.DEFAULT;
            Async current = this.state;
            // StateReducer and Loading both take the final branch, which makes the same call as
            // the custom manual entry case.
            if (!(current instanceof StateReducer) && !TypeChecks.areEqual(current, Loading.INSTANCE)) {
                Payload payload;

                if (current instanceof Fail) {
                    // Each branch opens a group with its own key, and every start must stay paired
                    // with an end.
                    $composer.startGroup(-2085157546);
                    // A Fail passes its error together with the shared no-op actions and the error
                    // callback.
                    com.stripe.android.financialconnections.features.partnerauth.b_2.a(((Fail) current).error, ReturnUnitLambda.returnInstance, ReturnUnitLambda.unitInstance, SemanticsLambda.errorInstance, $composer, 3512);
                    $composer.endGroup(false);
                } else if (current instanceof Success) {
                    $composer.startGroup(-2085157322);

                    // The cast assumes every Success here holds a Payload.
                    if (((Payload) ((Success) this.state).value).customManualEntry) {
                        $composer.startGroup(-2085157261);
                        io.sentry.config.a_2.f(0, $composer);
                        $composer.endGroup(false);
                    } else if (!((Payload) ((Success) this.state).value).customManualEntry) {
                        $composer.startGroup(-2085157209);
                        payload = (Payload) ((Success) this.state).value;
                        flags = this.flags;
                        boolean enabled = this.enabled;
                        Action onAction = this.onAction;
                        // The shifts move this lambda's flag bits into the form's parameter slots,
                        // so reordering arguments means redoing them; flags = 2 gives 2 << 9 =
                        // 1024, inside the 7168 mask.
                        Checks.manualEntryForm(position, payload, this.otherState, titlePair, titleCallback, bodyPair, bodyCallback, footerPair, footerCallback, enabled, onAction, $composer, 512 | flags << 9 & 7168 | flags >> 6 & '\uE000' | flags << 12 & 458752 | flags >> 3 & 3670016 | flags << 15 & 29360128 | flags & 234881024 | flags << 18 & 1879048192, flags >> 27 & 14);
                        $composer.endGroup(false);
                    } else {
                        $composer.startGroup(-2085156595);
                        $composer.endGroup(false);
                    }

                    // Closes the Success group after the inner branch group has closed.
                    $composer.endGroup(false);
                } else {
                    // Any other Async value shows nothing but still opens and closes a group.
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
        this.content((ColumnScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

}
