/*
 * ViewBinding shared by many layouts, keeping up to five views in the slots root, primaryView,
 * secondaryView, tertiaryView and cardView, with kind naming the layout that filled them. getRoot
 * picks the slot and cast from kind, and the named getters give single slots to callers under the
 * names they expect. Several constructors fix kind and slot placement for one layout, and four
 * take kind from the caller. inflate builds the kind 12 row, stopping at the first required child
 * it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import io.ralbetia.ralbetia_android_design_system_module.pui.tooltip.neutral.PUIToolTipInfoStatus;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonIconOnMap;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonToggle;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewCard;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewLabel;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewPageLink;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTitlePage;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ListItemBinding implements ViewBinding {

    // Identifies the layout this binding was created for
    public final int kind;
    public final View primaryView;
    public final View root;
    public final View secondaryView;
    /**
     * Typed Object since the last constructor accepts any object here; getBaseSignUpView and
     * getBlockTimePicker cast it to View.
     */
    public final Object cardView;
    public final View tertiaryView;
    /** The address search's empty-list message (its primaryView), under the name the search's tasks read it by. */
    public View tvEmptySuggestion;

    @Override
    public final View getRoot() {
        // Kind 8 returns secondaryView as a CardView. Other kinds from 0 to 15 return root cast to
        // the class their layout uses, and any other kind returns root uncast, so only those kinds
        // skip the runtime type check.
        switch (kind) {
        case 0:
        return (ConstraintLayout) root;
        case 1:
        return (ConstraintLayout) root;
        case 2:
        return (ConstraintLayout) root;
        case 3:
        return (ConstraintLayout) root;
        case 4:
        return (ConstraintLayout) root;
        case 5:
        return (ConstraintLayout) root;
        case 6:
        return (RelativeLayout) root;
        case 7:
        return (ConstraintLayout) root;
        case 8:
        return (CardView) secondaryView;
        case 9:
        return (LinearLayout) root;
        case 10:
        return (ConstraintLayout) root;
        case 11:
        return (CardView) root;
        case 12:
        return (LinearLayout) root;
        case 13:
        return (ConstraintLayout) root;
        case 14:
        return (ConstraintLayout) root;
        case 15:
        return (ConstraintLayout) root;
        default:
        return root;}
    }

    /** The sign-up sheet's (kind 5) sign-in form container, kept as secondaryView. */
    public final View getBaseSignInView() {
        return secondaryView;
    }

    /** The sign-up sheet's (kind 5) sign-up form container, kept as cardView. */
    public final View getBaseSignUpView() {
        return (View) cardView;
    }

    /** The sign-up sheet's (kind 5) link to the other form, kept as primaryView. */
    public final TextView getTvSignIn() {
        return (TextView) primaryView;
    }

    /** The time picker block of the change-time block (kind 9), kept as cardView. */
    public final View getBlockTimePicker() {
        return (View) cardView;
    }

    /**
     * Only this constructor sets tvEmptySuggestion, to the same view as primaryView; bindings from
     * any other constructor leave it null.
     */
    public ListItemBinding(View rootView, TextView textViewreceiver, TextView textViewuser, View imageViewline1,
            View imageViewline2, int builtinTypeArg) {
        kind = builtinTypeArg;
        this.root = rootView;
        this.primaryView = textViewreceiver;
        this.secondaryView = textViewuser;
        this.cardView = imageViewline1;
        this.tertiaryView = imageViewline2;
        this.tvEmptySuggestion = textViewreceiver;
    }


    /**
     * For kind 15, title lands in primaryView and the image in cardView, so a getter reading
     * cardView returns the image.
     */
    public ListItemBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView title,
            TextView textViewusername, TextView textViewmail) {
        kind = 15;
        this.root = constraintLayout;
        this.cardView = imageView;
        this.primaryView = title;
        this.secondaryView = textViewusername;
        this.tertiaryView = textViewmail;
    }

    /**
     * The card goes to secondaryView because getRoot returns secondaryView for kind 8; root keeps
     * the inner layout.
     */
    public ListItemBinding(CardView section1ValCard, ConstraintLayout linearLayout,
            PUITextviewCard section1, PUITextviewCard section2, PUITextviewLabel expandableArrow) {
        kind = 8;
        this.secondaryView = section1ValCard;
        this.root = linearLayout;
        this.cardView = section1;
        this.tertiaryView = section2;
        this.primaryView = expandableArrow;
    }

    /**
     * For kind 14 the bottom navigation layout is root and menuNavBar is primaryView.
     */
    public ListItemBinding(ConstraintLayout bottomNavigationView, ConstraintLayout container, ImageView imageView,
            TextView titleNavBar, TextView menuNavBar, TextView textView2) {
        kind = 14;
        this.root = bottomNavigationView;
        this.secondaryView = container;
        this.cardView = imageView;
        this.primaryView = menuNavBar;
        this.tertiaryView = textView2;
    }

    /**
     * For kind 10, getRoot casts root to ConstraintLayout, which the type of relativeLayoutmvda
     * already guarantees.
     */
    public ListItemBinding(ConstraintLayout relativeLayoutmvda, PUIToolTipInfoStatus pUIToolTipNeutralAlert, TextView textViewTitleAlert, TextView textViewMessageAlert, TextView textViewTitleAlert2) {
        kind = 10;
        this.root = relativeLayoutmvda;
        this.secondaryView = pUIToolTipNeutralAlert;
        this.primaryView = textViewTitleAlert;
        this.cardView = textViewMessageAlert;
        this.tertiaryView = textViewTitleAlert2;
    }

    /**
     * Through the kind 5 getters this yields buttonContainer as the sign-in view,
     * intermediaryLayout as the sign-up view and buttonMoreInformation as the link, which
     * getTvSignIn casts to TextView.
     */
    public ListItemBinding(ConstraintLayout constraintLayout, LinearLayout buttonContainer,
            LinearLayout intermediaryLayout, PUIButtonIconOnMap buttonGotoMap, NestedScrollView textMap,
            PUITextviewPageLink buttonMoreInformation) {
        kind = 5;
        this.root = constraintLayout;
        this.secondaryView = buttonContainer;
        this.cardView = intermediaryLayout;
        this.tertiaryView = textMap;
        this.primaryView = buttonMoreInformation;
    }

    /**
     * The caller picks kind, and its getRoot cast must fit: for example, kind 6 would need root to
     * be a RelativeLayout, and kind 8 would need a CardView in secondaryView.
     */
    public ListItemBinding(ConstraintLayout constraintLayout, PUIButtonPrimary configurationButton,
            RecyclerView carNavBar, View section1Card, PUITextviewTitlePage section1Title, int i) {
        this.kind = i;
        this.root = constraintLayout;
        this.secondaryView = configurationButton;
        this.tertiaryView = carNavBar;
        this.cardView = section1Card;
        this.primaryView = section1Title;
    }

    /**
     * Takes the name into primaryView and the phone into tertiaryView. A call whose third argument
     * is a View and last two views are TextViews reaches this constructor rather than the next, as
     * the more specific match.
     */
    public ListItemBinding(ViewGroup contactCardUserSectionContainer, View firstParamOpt,
            View contactCardUserUsernameStore, TextView contactCardUserNameStore, TextView contactCardUserPhoneStore, int i) {
        this.kind = i;
        this.root = contactCardUserSectionContainer;
        this.secondaryView = firstParamOpt;
        this.cardView = contactCardUserUsernameStore;
        this.primaryView = contactCardUserNameStore;
        this.tertiaryView = contactCardUserPhoneStore;
    }

    /**
     * Here the order is reversed: contactCardUserPhoneStore goes to primaryView and
     * contactCardUserNameStore to tertiaryView. This constructor is reached when an argument fits
     * only View or Object, such as a last view that is not a TextView.
     */
    public ListItemBinding(ViewGroup contactCardUserSectionContainer,
            View contactCardUserFieldContainerLarge, Object contactCardUserUsernameStore,
            View contactCardUserNameStore, View contactCardUserPhoneStore, int i) {
        this.kind = i;
        this.root = contactCardUserSectionContainer;
        this.secondaryView = contactCardUserFieldContainerLarge;
        this.cardView = contactCardUserUsernameStore;
        this.primaryView = contactCardUserPhoneStore;
        this.tertiaryView = contactCardUserNameStore;
    }

    public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the caller attaches
        // the returned item.
        View root = inflater.inflate(2131493030, parent, false);
        // id tracks the lookup in progress, so the exception names the first missing child; a
        // found child that is not the declared class fails its cast instead.
        int id = 2131296752;
        PUIButtonToggle alertButtonOpt2 = (PUIButtonToggle) ViewBindings.findChildViewById(root, 2131296752);
        if (alertButtonOpt2 != null) {
            id = 2131297044;
            ImageView searchButton = (ImageView) ViewBindings.findChildViewById(root, 2131297044);
            if (searchButton != null) {
                id = 2131297809;
                TextView statusComp = (TextView) ViewBindings.findChildViewById(root, 2131297809);
                if (statusComp != null) {
                    id = 2131297895;
                    PUITextviewCard textInputLayoutUsername = (PUITextviewCard) ViewBindings.findChildViewById(root, 2131297895);
                    if (textInputLayoutUsername != null) {
                        // Kind 12 makes getRoot cast root to LinearLayout, which this cast already
                        // requires.
                        return new ListItemBinding((LinearLayout) root, alertButtonOpt2, searchButton,
                                statusComp, textInputLayoutUsername, 12);
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
