/*
 * Shows a cancelled booking's detail. onCreateView inflates and binds the layout, and A0 drops the
 * binding. onViewCreated reads the booking from the arguments and then either shows the given
 * reason or asks the API for the cancellation reasons behind a loading dialog. The success
 * callback gets the dialog, this fragment and the booking; the error callback gets the dialog and
 * this fragment. cancelForm is read through getCancellationForm.
 */
package app.cancelledride;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.di3.ServiceLocator;
import app.layout.ErrorCallback;
import app.map.ActionLambda;
import app.model.Booking;
import app.navigation.BaseFragment;
import app.shared.helpers.DialogUtils;
import app.alerts.PopupDialog;
import login.LoginCodeViewHolder;

import java.util.HashMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The detail of a cancelled ride, shown in the ride detail screen: why it was cancelled, or, while
 * the customer has not said, the form that asks it, filled with the reasons the server offers.
 */
public final class CancelledRideDetailFragment extends BaseFragment {
    public CancelledRideBinding binding;
    public Booking booking;
    /** The cancellation form, set once the reasons have loaded and the form is built. */
    public Object cancelForm;

    /** The cancellation form (cancelForm), as its confirm button reads it. */
    public LoginCodeViewHolder getCancellationForm() {
        // A null form passes the cast as null, but any object that is not a LoginCodeViewHolder
        // throws ClassCastException.
        return (LoginCodeViewHolder) cancelForm;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(io.ralbetia.padamvx.R.layout.fragment_cancelled_ride_detail, container, false);
        // bind throws if a required view is missing, so the binding is never left half built.
        this.binding = CancelledRideBinding.bind(view);
        return view;
    }

    @Override
    public void A0() {
        super.A0();
        // Drops the view binding so the destroyed view hierarchy is not retained.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The ride detail screen hands the booking over in its arguments, as the map under
        // "extra-hashmap".
        HashMap data = (HashMap) getArguments().getSerializable("extra-hashmap");
        // The arguments must hold that map with a Booking under "extra-booking-details"; the reads
        // below use its feedback right away.
        this.booking = (Booking) data.get("extra-booking-details");
        String reason = this.booking.getFeedback().getCancellationReason();
        // An empty reason counts as none, so "" takes the form path just as null does.
        if (reason != null && reason.length() > 0) {
            this.binding.cancellationReasonText.setText(reason);
            this.binding.blockCancellationReason.setVisibility(View.VISIBLE);
            // Only one block is shown at a time: a given reason hides the form block, and the path
            // below hides the reason block instead.
            this.binding.blockCancellationForm.setVisibility(View.GONE);
            return;
        }
        // No reason given yet: the form is built once the reasons have loaded (kind 6), and a
        // failure shows its message (kind 1).
        this.binding.blockCancellationReason.setVisibility(View.GONE);
        // The dialog is made before the request so both callbacks receive the same instance.
        PopupDialog dialog = DialogUtils.createLoadingDialog(P0());
        ServiceLocator.getApi().getCancellationReasons((Function1) new ActionLambda(dialog, this, this.booking, 6), (Function2) new ErrorCallback(dialog, 1, this));
    }
}
