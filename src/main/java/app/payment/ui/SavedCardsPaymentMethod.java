/*
 * Presents a card payment mode that shows either the user's saved cards or a new-card form, and
 * pays with whichever one is active. bindTo inflates the screen and then picks a block from the
 * receipt: with saved cards it builds a UserPaymentMethodAdapter that preselects a card, and with
 * none it builds a CreditCardFormView. bindActions later reads those fields, submitting the form
 * if one exists and otherwise charging the adapter's selected card. bindTo must therefore run
 * first, or bindActions fails on the missing adapter.
 */
package app.payment.ui;

import accountpicker.AccountItemSelectionLambda;

import kotlin.Unit;

import runtime.TypeChecks;

import app.util.ViewExtensions;

import io.ralbetia.padamvx.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.api2.ErrorCallbackAdapter;

import app.model.CardSource;
import app.model.PaymentMethodType;
import app.model.Receipt;

import app.payment.modes.PaymentMode;
import app.payment.stripe.StripePaymentController;

import app.ui.binding.ScreenBinding;

import cardform.CreditCardFormView;

import kotlin.collections.CollectionsKt;

import listeners.CheckedChangeListener;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondaryOutlined;
import io.ralbetia.padamvx.utils.ExpandExpandableListView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class SavedCardsPaymentMethod implements PaymentMode {

    /**
     * Set by bindTo and read through getBinding, which fails while it is still null.
     */
    public ScreenBinding binding;
    public final Context context;
    public final Drawable icon;
    /**
     * Built only when saved cards exist; bindActions needs it unless the form has been created.
     */
    public UserPaymentMethodAdapter userPaymentMethodAdapter;
    /**
     * Assigned only in showNewPaymentBlock and never reset in this class, so once the form exists,
     * bindActions always submits it.
     */
    public CreditCardFormView loader;
    public final String name;
    public final PaymentMethodListener listener;
    /**
     * May be null, in which case bindTo adds the screen but shows neither block.
     */
    public final Receipt paymentMethods;
    public final StripePaymentController paymentPresenter;
    public final String title;
    /**
     * Always true, so this mode always reports itself as the default.
     */
    public final boolean available = true;

    public SavedCardsPaymentMethod(Context context, Receipt receipt, StripePaymentController stripePaymentController, PaymentMethodListener listener) {
        TypeChecks.checkNotNullParameter(context, "context");
        // context and listener are null-checked; receipt and controller are not.
        TypeChecks.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.paymentMethods = receipt;
        this.paymentPresenter = stripePaymentController;
        this.listener = listener;
        this.title = context.getString(R.string.payment_block_emim);

        this.icon = ViewExtensions.getDrawableCompat(context, R.drawable.ic_logo_stripe);
        this.name = context.getString(R.string.method_name_card);
    }

    @Override
    public String getKey() {
        return this.title;
    }

    @Override
    public String getLabel() {
        return this.name;
    }

    @Override
    public boolean isDefault() {
        return this.available;
    }

    @Override
    public void bindTo(LinearLayout layout) {
        Context ctx = this.context;
        this.binding = ScreenBinding.inflate(LayoutInflater.from(ctx), layout);
        // The root is then placed in the cleared container so that it is the only child.
        layout.removeAllViews();
        layout.addView((ConstraintLayout) getBinding().root);
        Receipt receipt = this.paymentMethods;
        if (receipt != null) {
            if (receipt.getCardSplit().isEmpty()) {
                showNewPaymentBlock();
            } else {
                List<CardSource> savedCards = receipt.getCardSplit();
                showSavedMethodsBlock();
                ArrayList arrayList = new ArrayList();
                // Collects every card flagged as default, keeping list order.
                for (Object next : savedCards) {
                    if (((CardSource) next).isDefault) {
                        arrayList.add(next);
                    }
                }
                // Prefer a card flagged as default, otherwise pick from all saved cards
                CardSource defaultCard = !arrayList.isEmpty() ? (CardSource) CollectionsKt.first(arrayList) : (CardSource) CollectionsKt.first(savedCards);
                // For cards [A, B(default), C(default)] the adapter preselects B; for [A, B] with
                // no default it preselects A. first() cannot fail here because this branch only
                // runs on a non-empty list.
                this.userPaymentMethodAdapter = new UserPaymentMethodAdapter(ctx, defaultCard, savedCards);
                ScreenBinding binding = getBinding();
                UserPaymentMethodAdapter adapter = this.userPaymentMethodAdapter;
                if (adapter != null) {
                    ((ExpandExpandableListView) binding.titleView).setAdapter(adapter);
                    if (savedCards.isEmpty()) {
                        showNewPaymentBlock();
                        return;
                    }
                    showSavedMethodsBlock();
                    ((PUIButtonSecondaryOutlined) getBinding().label).setText(this.context.getString(R.string.use_another_account));
                    ((PUIButtonSecondaryOutlined) getBinding().label).setOnClickListener(new ViewClickListener(0, this));
                    ((PUIButtonSecondaryOutlined) getBinding().label).setOnClickListener(new ViewClickListener(0, this));
                    ExpandExpandableListView selectorUserPaymentMethod = (ExpandExpandableListView) getBinding().titleView;
                    TypeChecks.checkNotNullExpressionValue(selectorUserPaymentMethod, "selectorUserPaymentMethod");
                    // Runs after setAdapter, once the list holds the cards; the next line passes
                    // null to setGroupIndicator, which in an ExpandableListView removes the group
                    // indicator icon.
                    ViewExtensions.fitHeight(selectorUserPaymentMethod);
                    ((ExpandExpandableListView) getBinding().titleView).setGroupIndicator(null);
                    return;
                }
                TypeChecks.throwUninitializedPropertyAccessException("userPaymentMethodAdapter");
                throw null;
            }
        }
    }

    @Override
    public void bindActions(int idSia, Function1 onSuccess, Function2 onError) {
        // Submit the new card form when it is shown, otherwise pay with the selected saved card
        Unit result;
        // loader is non-null only after showNewPaymentBlock has built the form.
        CreditCardFormView creditCardFormView = this.loader;
        if (creditCardFormView != null) {
            // Success goes through AccountItemSelectionLambda with this mode, the id and both
            // callbacks; form errors reach onError through ErrorCallbackAdapter.
            creditCardFormView.submit(new AccountItemSelectionLambda(this, idSia, onSuccess, onError), new ErrorCallbackAdapter(onError, 17));
            result = Unit.INSTANCE;
        } else {
            // null marks that no form exists, which triggers the saved-card fallback below.
            result = null;
        }
        if (result == null) {
            // Reached only when there is no form; if bindTo never built an adapter, for example
            // because the receipt was null, the branch below fails.
            StripePaymentController stripePaymentController = this.paymentPresenter;
            UserPaymentMethodAdapter userPaymentMethodAdapter = this.userPaymentMethodAdapter;
            if (userPaymentMethodAdapter != null) {
                // Charges the adapter's selected card, by its payment method id.
                stripePaymentController.requestPaymentIntent(idSia, userPaymentMethodAdapter.getSelectedUserPaymentMethod().getId(), PaymentMethodType.CARD, onSuccess, onError);
            } else {
                TypeChecks.throwUninitializedPropertyAccessException("userPaymentMethodAdapter");
                throw null;
            }
        }
    }

    /**
     * Returns the screen binding, failing through TypeChecks instead of returning null when bindTo
     * has not run.
     */
    public final ScreenBinding getBinding() {
        ScreenBinding screenBinding = this.binding;
        if (screenBinding != null) {
            return screenBinding;
        }
        TypeChecks.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Each call builds a new CreditCardFormView in the form block and replaces loader with it.
     */
    public final void showNewPaymentBlock() {
        LinearLayout blockNewUserPaymentMethod = (LinearLayout) getBinding().content;
        TypeChecks.checkNotNullExpressionValue(blockNewUserPaymentMethod, "blockNewUserPaymentMethod");
        ViewExtensions.showView(blockNewUserPaymentMethod);
        ConstraintLayout blockSave = (ConstraintLayout) getBinding().footer;
        TypeChecks.checkNotNullExpressionValue(blockSave, "blockSave");
        ViewExtensions.showView(blockSave);
        ExpandExpandableListView selectorUserPaymentMethod = (ExpandExpandableListView) getBinding().titleView;
        TypeChecks.checkNotNullExpressionValue(selectorUserPaymentMethod, "selectorUserPaymentMethod");
        // Visibility 4 is View.INVISIBLE, so the selector and the button below keep their layout
        // space but are not drawn.
        selectorUserPaymentMethod.setVisibility(4);
        PUIButtonSecondaryOutlined btnUseAnother = (PUIButtonSecondaryOutlined) getBinding().label;
        TypeChecks.checkNotNullExpressionValue(btnUseAnother, "btnUseAnother");
        btnUseAnother.setVisibility(4);
        LinearLayout blockNewUserPaymentMethod2 = (LinearLayout) getBinding().content;
        TypeChecks.checkNotNullExpressionValue(blockNewUserPaymentMethod2, "blockNewUserPaymentMethod");
        // The form is created after its block is shown, inside that same content view; the
        // checkbox below gets the save-account text and a CheckedChangeListener bound to this
        // mode.
        this.loader = new CreditCardFormView(this.context, blockNewUserPaymentMethod2);
        ((AppCompatCheckBox) getBinding().primaryButton).setText(this.context.getString(R.string.save_account));
        ((AppCompatCheckBox) getBinding().primaryButton).setOnCheckedChangeListener(new CheckedChangeListener(1, this));
    }

    @Override
    public Drawable getIcon() {
        return this.icon;
    }

    /**
     * Shows the saved-card selector and its button and hides the form and save blocks; it does not
     * clear loader, so a form built earlier still drives bindActions.
     */
    public final void showSavedMethodsBlock() {
        ExpandExpandableListView selectorUserPaymentMethod = (ExpandExpandableListView) getBinding().titleView;
        TypeChecks.checkNotNullExpressionValue(selectorUserPaymentMethod, "selectorUserPaymentMethod");
        ViewExtensions.showView(selectorUserPaymentMethod);
        PUIButtonSecondaryOutlined btnUseAnother = (PUIButtonSecondaryOutlined) getBinding().label;
        TypeChecks.checkNotNullExpressionValue(btnUseAnother, "btnUseAnother");
        ViewExtensions.showView(btnUseAnother);
        LinearLayout blockNewUserPaymentMethod = (LinearLayout) getBinding().content;
        TypeChecks.checkNotNullExpressionValue(blockNewUserPaymentMethod, "blockNewUserPaymentMethod");
        ViewExtensions.makeGone(blockNewUserPaymentMethod);
        ConstraintLayout blockSave = (ConstraintLayout) getBinding().footer;
        TypeChecks.checkNotNullExpressionValue(blockSave, "blockSave");
        ViewExtensions.makeGone(blockSave);
    }
}
