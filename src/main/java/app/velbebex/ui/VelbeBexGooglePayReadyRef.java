/*
 * Wraps the activity's onGooglePayReady(boolean) as a Kotlin function reference. equals and
 * hashCode build a new delegate on every call, so two adapters are equal when they point at the
 * same activity and method. That lets one registration be matched against another.
 */
package app.velbebex.ui;

import runtime.TypeChecks;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;

import io.ralbetia.padamvx.payment.velbebex.VelbeBexActivity;

public final class VelbeBexGooglePayReadyRef implements FunctionAdapter {
    public final VelbeBexActivity activity;

    public VelbeBexGooglePayReadyRef(VelbeBexActivity velbeBexActivity) {
        this.activity = velbeBexActivity;
    }

    @Override
    public final Function getFunctionDelegate() {
        return new FunctionReferenceImpl(1, this.activity, VelbeBexActivity.class, "onGooglePayReady", "onGooglePayReady(Z)V", 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof VelbeBexGooglePayReadyRef) && (obj instanceof FunctionAdapter)) {
            return TypeChecks.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
