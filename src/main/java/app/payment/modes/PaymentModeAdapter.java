/*
 * Feeds a list of PaymentMode entries to a RecyclerView, inflating one card row per entry and
 * highlighting the entry whose key matches the preselected mode. onCreateViewHolder builds a
 * PanelBinding from the inflated card and wraps it together with the shared listener.
 * onBindViewHolder then sets the icon, tints default modes, enlarges and pads
 * GooglePayPaymentMethod icons, and installs a click handler on the row that carries the mode.
 * selectedMode and modes are fixed at construction, so a different selection needs a new adapter.
 */
package app.payment.modes;

import app.api.parse.BookingRatingViewHolder;

import L1.i0_2;
import android.view.ViewGroup;

import runtime.TypeChecks;

import extensions.ViewExtensions;

import bindings.ViewBinder;

import app.payment.ui.GooglePayPaymentMethod;

import app.ui.binding.PanelBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class PaymentModeAdapter extends RecyclerView.Adapter<i0_2> {

    public final Context context;
    /**
     * May be null, in which case no row is highlighted; rows are matched by getKey, not by
     * identity.
     */
    public final PaymentMode selectedMode;
    public final List<PaymentMode> modes;
    public final PaymentModeListener listener;

    public PaymentModeAdapter(Context context, PaymentMode selectedMode, List<PaymentMode> modes, PaymentModeListener listener) {
        TypeChecks.checkNotNullParameter(context, "context");
        TypeChecks.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.selectedMode = selectedMode;
        this.modes = modes;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.modes.size();
    }

    @Override
    public final i0_2 onCreateViewHolder(ViewGroup recyclerView, int i) {
        TypeChecks.checkNotNullParameter(recyclerView, "parent");
        // Inflated with attachToRoot false because the RecyclerView attaches rows itself.
        View view = LayoutInflater.from(this.context).inflate(2131493016, recyclerView, false);
        // missingId tracks which required child lookup failed, so the exception names the right
        // resource. It starts at the icon's ID and moves to the row's ID once the icon has been
        // found.
        int missingId = 2131297091;
        ImageView icon = (ImageView) ViewBinder.findChildViewById(view, 2131297091);
        if (icon != null) {
            missingId = 2131297918;
            LinearLayout row = (LinearLayout) ViewBinder.findChildViewById(view, 2131297918);
            if (row != null) {
                PanelBinding binding = new PanelBinding((CardView) view, icon, row, 7);
                return new PaymentModeViewHolder(binding, this.listener);
            }
        }
        // A layout that lacks either child fails here with a NullPointerException instead of
        // producing a holder with null views.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(i0_2 recyclerViewHolder, int i) {
        PaymentModeViewHolder paymentModeViewHolder = (PaymentModeViewHolder) recyclerViewHolder;
        PaymentMode paymentMode = this.modes.get(i);
        TypeChecks.checkNotNullParameter(paymentMode, "mode");
        PanelBinding binding = paymentModeViewHolder.binding;
        ((ImageView) binding.content).setImageDrawable(paymentMode.getIcon());
        ImageView imageView = (ImageView) binding.content;
        // View.MEASURED_STATE_MASK is 0xFF000000, which as a colour is opaque black; the selected
        // branch below may replace this tint.
        if (paymentMode.isDefault()) {
            imageView.setColorFilter(View.MEASURED_STATE_MASK);
        }
        if (paymentMode instanceof GooglePayPaymentMethod) {
            imageView.getLayoutParams().height = ViewExtensions.dp(38);
            imageView.getLayoutParams().width = ViewExtensions.dp(38);
            ViewExtensions.setPadding(imageView, ViewExtensions.dp(3), ViewExtensions.dp(3), ViewExtensions.dp(3), ViewExtensions.dp(3));
        }
        ((LinearLayout) binding.container).setOnClickListener(new BookingRatingViewHolder(paymentModeViewHolder, 13, paymentMode));
        PaymentMode paymentMode2 = this.selectedMode;
        // A row is highlighted only when a preselected mode exists and its key equals this row's
        // key. For example, a selectedMode with key "card" colours only the row whose mode also
        // returns "card".
        if (paymentMode2 != null && TypeChecks.areEqual(paymentMode2.getKey(), this.modes.get(i).getKey())) {
            ((LinearLayout) binding.container).setBackgroundColor(this.context.getColor(2131034183));
            // On the highlighted background, a default mode's icon tint switches from opaque black
            // to -1, which is 0xFFFFFFFF, opaque white.
            if (this.modes.get(i).isDefault()) {
                imageView.setColorFilter(-1);
            }
        }
    }
}
