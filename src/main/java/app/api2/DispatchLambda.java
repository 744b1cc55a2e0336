/*
 * An arity-2 Kotlin Lambda whose single invoke dispatches on kind, casting target, and for kind 8
 * the title, to the type that kind needs; every handled kind returns Unit.
 */
package app.api2;

import android.app.AlertDialog;

import app.di3.ServiceLocator;
import app.model.CustomerProfile;
import app.util.ViewExtensions;

import io.ralbetia.padamvx.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import picker.TimeoutHandler;
import serversettings.ServerViewHolder;
import verification.VerifyManager;

/**
 * Two-argument callback (title, message) whose target is picked by kind; kind 1 drops an error of
 * the operator requirements request (the product's requirements stay), kind 6 marks a server row's
 * health check as failed (its test button reads KO, in the failure colour, and may be pressed
 * again), kind 8 takes the customer's default passenger (then the profiles) as the search's
 * passenger and fills the home search panel with the search, kind 24 shows the message in a
 * dialog over a code verification.
 */
public final class DispatchLambda extends Lambda implements Function2 {
    public final int kind;
    public final Object target;

    public DispatchLambda(int kind, Object target) {
        // super(2) is the arity Kotlin's Lambda base reports.
        super(2);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object title, Object message) {
        // Kind 1 reads neither argument and never touches target.
        if (kind == 1) {
            return Unit.INSTANCE;
        }
        if (kind == 6) {
            ServerViewHolder holder = (ServerViewHolder) target;
            holder.testButton.setText("KO");
            holder.testButton.setBackgroundTintList(a1.a_2.c(holder.binding.root.getContext(), R.color.server_test_failed));
            // Re-enabling the test button allows a retry; the switch-on button is left as it was.
            ViewExtensions.enable(holder.testButton);
            return Unit.INSTANCE;
        }
        if (kind == 8) {
            // The search comes from ServiceLocator's token request, not from target.
            PassengerProfileViewModel search = ServiceLocator.getTokenRequest().searchState;
            ArrayList<CustomerProfile> passengers = new ArrayList<>();
            // Only title is used, as a CustomerProfile; the message argument is ignored for this
            // kind.
            passengers.add((CustomerProfile) title);
            search.setProposals(passengers);
            ((TimeoutHandler) target).bindData(search);
            return Unit.INSTANCE;
        }
        if (kind == 24) {
            new AlertDialog.Builder(((VerifyManager) target).context)
                    .setTitle((String) title)
                    .setMessage((String) message)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
            return Unit.INSTANCE;
        }
        // Any other kind throws when the callback runs, not when it is built.
        throw new IllegalStateException("No dispatch of kind " + kind);
    }
}
