package app.velbebex.ui;

import Rb.k_2;

import io.ralbetia.padamvx.payment.velbebex.VelbeBexActivity;

/**
 * Bound reference to the activity's onGooglePayResult; equality and hash come from that reference,
 * so two wrappers for the same activity are equal.
 */
public final class VelbeBexGooglePayResultRef implements Rb.g {
    public final VelbeBexActivity activity;

    public VelbeBexGooglePayResultRef(VelbeBexActivity velbeBexActivity) {
        this.activity = velbeBexActivity;
    }

    @Override
    public final Db.c_2 b() {
        return new Rb.i_2(1, 0, VelbeBexActivity.class, this.activity, "onGooglePayResult", "onGooglePayResult(Lcom/stripe/android/googlepaylauncher/GooglePayLauncher$Result;)V");
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof VelbeBexGooglePayResultRef) && (obj instanceof Rb.g)) {
            return k_2.b(b(), ((Rb.g) obj).b());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return b().hashCode();
    }
}
