/*
 * Dispatches on kind through two entry points: the no-argument invoke, which l also reaches,
 * handles kinds 2 and 26, and the one-argument invoke handles kind 14. The same object can
 * therefore be passed both as a Function1 and as a Qb.a_2 action, with target cast to whatever its
 * kind expects.
 */
package app.api;

import android.app.Activity;

import app.api2.RequirementsRepository;
import app.ui.binding.ServerBinding;

import io.ralbetia.padamvx.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.util.ViewExtensions;

import serversettings.ServerViewHolder;

/**
 * What runs once a request or a dialog is done, picked by kind: 2 tells the requirements
 * repository's subscribers that its requirements are loaded, 26 closes the screen the dialog was
 * shown over (both called with nothing); 14, a request's success callback, marks a server row's
 * health check as passed (its test button reads OK, in the success colour, and the server may now
 * be switched on).
 */
public final class LoginCallback implements Function1<Object, Object>, Qb.a_2 {
    public final int kind;
    public final Object target;

    public LoginCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
                ((RequirementsRepository) target).subscribers.onFinished();
                return Unit.INSTANCE;
            case 26:
                ((Activity) target).finish();
                return Unit.INSTANCE;
            default:
                // Any other kind, 14 included, throws when called with no argument.
                throw new IllegalStateException("No action of kind " + kind);
        }
    }

    /** invoke(), as a dialog button's action (Qb.a_2) runs it. */
    @Override
    public Object l() {
        return invoke();
    }

    @Override
    public final Object invoke(Object response) {
        // Any other kind leaves target alone and still returns Unit; the response itself is never
        // read.
        if (kind == 14) {
            ServerViewHolder holder = (ServerViewHolder) target;
            ServerBinding binding = holder.binding;
            holder.testButton.setText("OK");
            holder.testButton.setBackgroundTintList(a1.a_2.c(binding.root.getContext(), R.color.server_test_ok));
            // Only a passed check enables switchOnButton; DispatchLambda kind 6 re-enables just
            // the test button on failure.
            ViewExtensions.enable(holder.switchOnButton);
        }
        return Unit.INSTANCE;
    }
}
