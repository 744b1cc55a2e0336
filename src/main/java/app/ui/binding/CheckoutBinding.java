/*
 * Holds the views of several checkout-related layouts in one class: each constructor fills the
 * same View fields with whatever widget types its layout uses, and records which layout it was in
 * layoutType. Nothing here inflates a view, so callers construct the binding from views they
 * already have. getRoot then reads layoutType to pick the cast applied to rootView. The three
 * getters expose existing fields under sign-in form names.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.wallet.button.PayButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.ralbetia.ralbetia_android_design_system_module.pui.editText.PUIPromoCodeField;
import io.ralbetia.ralbetia_android_design_system_module.pui.tooltip.information.PUIToolTipInformation;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewLink;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewPageLink;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTitlePage;

public final class CheckoutBinding implements ViewBinding {
    // Selects which of the merged layouts this binding holds; decides the root view's type.
    public final int layoutType;

    /**
     * Returned by getRoot for every layoutType. It must be a ScrollView when layoutType is 0 and a
     * ConstraintLayout otherwise, or the cast there throws ClassCastException.
     */
    public final ViewGroup rootView;

    public final View actionButton;

    public final ViewGroup contentFooter;

    public final View tooltip;

    public final View buttonsContainer;

    /**
     * Typed View because the widget differs per layout: the layoutType 1 constructor stores a
     * PayButton here, and the layoutType 3 one stores a Guideline.
     */
    public final View payButton;

    public final View secondaryButton;

    public final View promoCodeField;

    public final View linkView;

    public final View footer;

    /**
     * The only constructor whose caller chooses layoutType. The other two fix it at 1 and 3, so a
     * binding with layoutType 0 or 2 can only come from here.
     */
    public CheckoutBinding(ViewGroup rootView, View actionButton, ViewGroup contentFooter, View tooltip,
            TextView buttonsContainer, View payButton, View secondaryButton, View promoCodeField,
            View linkView, TextView footer, int layoutType) {
        this.layoutType = layoutType;
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.contentFooter = contentFooter;
        this.tooltip = tooltip;
        this.buttonsContainer = buttonsContainer;
        this.payButton = payButton;
        this.secondaryButton = secondaryButton;
        this.promoCodeField = promoCodeField;
        this.linkView = linkView;
        this.footer = footer;
    }

    public CheckoutBinding(ConstraintLayout rootView, PUIToolTipInformation tooltip,
            LinearLayout contentFooter, LinearLayoutCompat buttonsContainer, PayButton payButton,
            PUIButtonPrimary actionButton, Button secondaryButton, PUIPromoCodeField promoCodeField,
            PUITextviewLink linkView, ConstraintLayout footer) {
        this.layoutType = 1;
        this.rootView = rootView;
        this.tooltip = tooltip;
        this.contentFooter = contentFooter;
        this.buttonsContainer = buttonsContainer;
        this.payButton = payButton;
        this.actionButton = actionButton;
        this.secondaryButton = secondaryButton;
        this.promoCodeField = promoCodeField;
        this.linkView = linkView;
        this.footer = footer;
    }

    /**
     * Builds the layoutType 3 binding. actionButton gets a ConstraintLayout, payButton a Guideline
     * and linkView an ImageView. The two TextInputEditText arguments go to tooltip and
     * buttonsContainer, and the two TextInputLayout ones go to secondaryButton and promoCodeField.
     */
    public CheckoutBinding(ConstraintLayout rootView, ConstraintLayout actionButton,
            LinearLayout contentFooter, PUIButtonPrimary submitButton, Guideline payButton,
            ImageView linkView, TextInputEditText tooltip, TextInputEditText buttonsContainer,
            TextInputLayout secondaryButton, TextInputLayout promoCodeField,
            PUITextviewPageLink firstPageLink, PUITextviewTitlePage footer,
            PUITextviewPageLink secondPageLink) {
        this.layoutType = 3;
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.contentFooter = contentFooter;
        this.payButton = payButton;
        this.linkView = linkView;
        this.tooltip = tooltip;
        this.buttonsContainer = buttonsContainer;
        this.secondaryButton = secondaryButton;
        this.promoCodeField = promoCodeField;
        this.footer = footer;
    }

    /** The sign-in form's (layoutType 3) banner, its linkView. */
    public final View getImageViewBanner() {
        // Returns linkView for any layoutType; in a layoutType 1 binding the same field holds the
        // PUITextviewLink.
        return linkView;
    }

    /** The sign-in form's (layoutType 3) current server block, its secondaryButton. */
    public final View getBlockCurrentServer() {
        return secondaryButton;
    }

    /** The sign-in form's (layoutType 3) debug settings block, its contentFooter. */
    public final View getBlockDebugSettings() {
        return contentFooter;
    }

    @Override
    public final View getRoot() {
        // Only case 0 casts differently; cases 1, 2 and every other value cast to
        // ConstraintLayout. For example, layoutType 3 from the third constructor lands in default
        // and returns its ConstraintLayout root.
        switch (layoutType) {
            case 0:
                return (ScrollView) rootView;
            case 1:
                return (ConstraintLayout) rootView;
            case 2:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }
}
