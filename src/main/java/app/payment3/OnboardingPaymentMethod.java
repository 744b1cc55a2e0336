/*
 * A payment option for onboarding-based payment. The constructor loads its title, subtitle and
 * icon from resources. bindTo inflates a list item layout, checks that five required child views
 * exist, then replaces the layout's contents and fills the texts from resources and the current
 * territory's onboarding payment settings. getBinding returns the binding that bindTo stores, so
 * it may only be called after a bindTo that succeeded. bindActions reports the ONBOARDING action
 * through the callback without using the discount.
 */
package app.payment3;

import collections.IterableHelpers;

import app.callbacks.ActionLambda;

import runtime.TypeChecks;

import app.util.ViewExtensions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ListItemBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import app.payment.modes.PaymentMode;

import action.PaymentAction;

import java.util.ArrayList;

import app.billing.StringFormatter;

import app.territory.TerritoryManager;

import androidx.viewbinding.ViewBindings;

public final class OnboardingPaymentMethod implements PaymentMode {

    public final Context context;
    public final String title;
    public final Drawable icon;
    public final boolean enabled = true;
    public final String subtitle;
    public final PaymentAction type = PaymentAction.ONBOARDING;
    /**
     * Null until bindTo succeeds; read through getBinding, which throws while it is still null.
     */
    public ListItemBinding binding;

    public OnboardingPaymentMethod(Context context) {
        super();
        this.context = context;
        String titleText = context.getString(2131886523);
        TypeChecks.checkNotNullExpressionValue(titleText, "getString(...)");
        title = titleText;
        icon = ViewExtensions.getDrawableCompat(context, 2131165648);
        String subtitleText = context.getString(2131886606);
        TypeChecks.checkNotNullExpressionValue(subtitleText, "getString(...)");
        subtitle = subtitleText;
    }

    @Override
    public String getKey() {
        return title;
    }

    @Override
    public String getLabel() {
        return subtitle;
    }

    @Override
    public boolean isDefault() {
        return enabled;
    }

    @Override
    public void bindTo(LinearLayout layout) {
        // Inflated with attachToRoot false, so the view joins layout only after all required
        // children are found.
        View view = LayoutInflater.from(context).inflate(2131493215, layout, false);
        // Tracks the view id to report if a required child view is missing.
        int missingId = 2131296606;

        // Each nested check moves missingId to the next view before looking it up, so a failed
        // lookup leaves missingId naming that view; for example, a missing image view leaves
        // missingId at its id and control falls through to the throw below.
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296606) != null) {
            missingId = 2131297087;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131297087);

            if (imageView != null) {
                missingId = 2131297581;
                TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131297581);

                if (firstText != null) {
                    missingId = 2131297643;
                    TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131297643);

                    if (secondText != null) {
                        missingId = 2131297796;
                        TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131297796);

                        if (thirdText != null) {
                            binding = new ListItemBinding((ConstraintLayout) view, imageView, firstText, secondText, thirdText);

                            // Old contents are removed only after every required view was found,
                            // so a failed bind leaves the layout unchanged.
                            layout.removeAllViews();
                            layout.addView((View) getBinding().root);
                            TextView headerView = (TextView) getBinding().primaryView;
                            String headerText = context.getString(2131886765);

                            headerView.setText(headerText);
                            ArrayList labels = TerritoryManager.currentTerritory.getPayment().onboard.labels;

                            // Labels are joined with a comma and a space, each mapped by the given
                            // lambda; a null list gives null, not an empty string, and that null
                            // is passed to the formatter.
                            String joinedLabels = labels != null
                                    ? IterableHelpers.joinToString(labels, ", ", null, null, new ActionLambda(28, this), 30)
                                    : null;

                            TextView infoView = (TextView) getBinding().secondaryView;
                            String infoTemplate = context.getString(2131886744);
                            TypeChecks.checkNotNullExpressionValue(infoTemplate, "getString(...)");
                            String infoText = StringFormatter.any(infoTemplate, joinedLabels);

                            infoView.setText(infoText);
                            // The URL view is shown when the territory has payment info URLs; this
                            // code never hides it, so otherwise its visibility comes from the
                            // inflated layout.
                            if (ViewExtensions.hasText(TerritoryManager.currentTerritory.getPayment().onboard.paymentInfoUrls)) {
                                TextView urlView = (TextView) getBinding().tertiaryView;
                                TypeChecks.checkNotNullExpressionValue(urlView, "tvOnboardPaymentInfoUrl");
                                ViewExtensions.showView(urlView);
                            }

                            ImageView cardView = (ImageView) getBinding().cardView;
                            Drawable drawable = context.getDrawable(2131165770);

                            cardView.setImageDrawable(drawable);
                            return;
                        }
                    }
                }
            }
        }

        // Reached only when a lookup failed; getResourceName turns missingId into a resource name
        // for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void bindActions(int discount, Function1 callback, Function2 action) {
        callback.invoke(type);
    }

    public final ListItemBinding getBinding() {
        ListItemBinding current = binding;

        if (current != null) {
            return current;
        }

        // If the helper call returns, throw null still ends the method with a
        // NullPointerException, so no path returns a null binding.
        TypeChecks.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public Drawable getIcon() {
        return icon;
    }
}
