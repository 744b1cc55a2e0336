/*
 * Holds the cancelled ride layout's views so the detail fragment reaches them without repeated
 * lookups. bind looks up each required child in turn and either builds the binding from all of
 * them or throws. getRoot returns the view bind was given. The detail fragment then shows either
 * the reason block or the form block through these fields.
 */
package app.cancelledride;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;

import io.ralbetia.padamvx.R;

/**
 * The cancelled ride screen's views: the block telling why the ride was cancelled, and the block
 * holding the form that asks it (its fields go into cancellationForm), with the form's button.
 */
public final class CancelledRideBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout blockCancellationReason;
    public final TextView cancellationReasonText;
    public final ConstraintLayout blockCancellationForm;
    public final ConstraintLayout cancellationForm;
    public final PUIButtonPrimary primaryButton;

    public CancelledRideBinding(ConstraintLayout root, ConstraintLayout blockCancellationReason, TextView cancellationReasonText,
            ConstraintLayout blockCancellationForm, ConstraintLayout cancellationForm, PUIButtonPrimary primaryButton) {
        this.root = root;
        this.blockCancellationReason = blockCancellationReason;
        this.cancellationReasonText = cancellationReasonText;
        this.blockCancellationForm = blockCancellationForm;
        this.cancellationForm = cancellationForm;
        this.primaryButton = primaryButton;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    /** Binds the screen's layout; the first of its views that is missing is named in the exception. */
    public static CancelledRideBinding bind(View view) {
        // missingId always holds the id of the view being looked up, so a null lookup leaves it
        // naming that view. A missing reason text, for instance, leaves
        // R.id.cancellation_reason_text in it, and the views after it are never looked up.
        int missingId = R.id.block_cancellation_reason;
        ConstraintLayout reasonBlock = ViewBindings.findChildViewById(view, R.id.block_cancellation_reason);
        if (reasonBlock != null) {
            missingId = R.id.cancellation_reason_text;
            TextView reasonText = ViewBindings.findChildViewById(view, R.id.cancellation_reason_text);
            if (reasonText != null) {
                missingId = R.id.block_cancellation_form;
                ConstraintLayout formBlock = ViewBindings.findChildViewById(view, R.id.block_cancellation_form);
                if (formBlock != null) {
                    missingId = R.id.cancellation_form;
                    ConstraintLayout form = ViewBindings.findChildViewById(view, R.id.cancellation_form);
                    if (form != null) {
                        missingId = R.id.cancellation_button;
                        PUIButtonPrimary button = ViewBindings.findChildViewById(view, R.id.cancellation_button);
                        if (button != null) {
                            // The root is cast here, so a view that is not a ConstraintLayout
                            // throws ClassCastException even when every child is present.
                            return new CancelledRideBinding((ConstraintLayout) view, reasonBlock, reasonText, formBlock, form, button);
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. The message carries missingId's
        // resource name rather than its number, so the missing view can be read from the error.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
