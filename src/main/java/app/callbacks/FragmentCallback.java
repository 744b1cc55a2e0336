/*
 * A zero-argument lambda carrying a kind and a target fragment. invoke reads neither the target
 * nor any state and always throws IllegalStateException, so running an instance never reaches the
 * target.
 */
package app.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * One no-argument lambda class for several fragment actions; kind picks the behaviour and target is
 * the fragment it serves. Kind 6 is the wallet's load-error alert action, which the alert drops
 * (its defaults leave the positive action out), so no kind runs here.
 */
public final class FragmentCallback extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public FragmentCallback(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The message names the kind, so kind 6 throws with "FragmentCallback kind 6".
        throw new IllegalStateException("FragmentCallback kind " + kind);
    }
}
