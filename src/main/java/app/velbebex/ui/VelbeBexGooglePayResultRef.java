/*
 * Wraps the activity's onGooglePayResult, which takes a Stripe GooglePayLauncher Result, as a
 * Kotlin function reference. equals and hashCode go through a newly built delegate each time, so
 * adapters holding the same activity compare equal and hash alike.
 */
package app.velbebex.ui;

import runtime.TypeChecks;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;

import io.ralbetia.padamvx.payment.velbebex.VelbeBexActivity;

public final class VelbeBexGooglePayResultRef implements FunctionAdapter {
    public final VelbeBexActivity activity;

    public VelbeBexGooglePayResultRef(VelbeBexActivity velbeBexActivity) {
        this.activity = velbeBexActivity;
    }

    @Override
    public final Function getFunctionDelegate() {
        return new FunctionReferenceImpl(1, this.activity, VelbeBexActivity.class, "onGooglePayResult", "onGooglePayResult(Lcom/stripe/android/googlepaylauncher/GooglePayLauncher$Result;)V", 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof VelbeBexGooglePayResultRef) && (obj instanceof FunctionAdapter)) {
            return TypeChecks.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
