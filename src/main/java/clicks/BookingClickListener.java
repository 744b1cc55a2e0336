package clicks;

import android.view.Gravity;
import android.view.View;
import android.widget.Spinner;

import androidx.drawerlayout.widget.DrawerLayout;

import java.util.List;

import app.alerts.PopupDialog;
import app.cancelledride.CancelledRideDetailFragment;
import app.di3.ServiceLocator;
import app.model.Booking;
import app.shared.helpers.DialogUtils;
import app.ui.binding.PanelBinding;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;
import kotlin.Unit;
import login.LoginCodeViewHolder;

/**
 * Click handler told apart by kind: 24 opens the side menu of the main activity; 21, the
 * cancelled ride form's confirm, sends the reason chosen in the form (target's cancelForm) for the
 * booking (extra), and the screen then shows it as the ride's cancellation reason.
 */
public final class BookingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public BookingClickListener(int kind, Object target) {
        this(target, kind, null);
    }

    public BookingClickListener(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 24) {
            MainActivity activity = (MainActivity) target;
            ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(Gravity.START);
        } else if (kind == 21) {
            CancelledRideDetailFragment fragment = (CancelledRideDetailFragment) target;
            Booking booking = (Booking) extra;
            LoginCodeViewHolder form = (LoginCodeViewHolder) fragment.cancelForm;
            Spinner reasons = (Spinner) ((PanelBinding) form.binding).content;
            String reason = (String) ((List) form.items).get(reasons.getSelectedItemPosition());
            PopupDialog loading = DialogUtils.createLoadingDialog(fragment.P0());
            ServiceLocator.getApi().cancelReservation(booking.getId(), reason, null, result -> {
                loading.dismiss();
                booking.getFeedback().setCancellationReason(reason);
                fragment.binding.cancellationReasonText.setText(reason);
                fragment.binding.blockCancellationReason.setVisibility(View.VISIBLE);
                fragment.binding.blockCancellationForm.setVisibility(View.GONE);
                return Unit.INSTANCE;
            }, (message, code) -> {
                loading.dismiss();
                DialogUtils.showErrorDialog(fragment.P0(), String.valueOf(message), null, null, null, null, 0);
                return Unit.INSTANCE;
            });
        }
    }
}
