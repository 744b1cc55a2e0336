package app.velbebex.ui;

import Rb.k_2;

import io.ralbetia.padamvx.payment.velbebex.VelbeBexActivity;

/**
 * Equality and hash depend only on the bound method reference to onGooglePayReady, so two
 * instances for the same activity compare equal.
 */
public final class VelbeBexGooglePayReadyRef implements Rb.g {
    public final VelbeBexActivity activity;

    public VelbeBexGooglePayReadyRef(VelbeBexActivity velbeBexActivity) {
        this.activity = velbeBexActivity;
    }

    @Override
    public final Db.c_2 b() {
        return new Rb.i_2(1, 0, VelbeBexActivity.class, this.activity, "onGooglePayReady", "onGooglePayReady(Z)V");
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof VelbeBexGooglePayReadyRef) && (obj instanceof Rb.g)) {
            return k_2.b(b(), ((Rb.g) obj).b());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return b().hashCode();
    }
}
