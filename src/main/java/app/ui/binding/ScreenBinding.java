/*
 * ViewBinding shared by several screen layouts, keeping six views in the slots root, content,
 * footer, label, primaryButton and titleView, with kind naming the layout. getRoot maps kind to a
 * slot and cast, and the getters expose single slots under the names their callers use. Some
 * constructors fix kind for one layout and two take it from the caller; only the first of those
 * also fills the four calendar alias fields. bind wraps an already inflated view as kind 8 and
 * inflate builds kind 10, each stopping at the first required child it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondaryOutlined;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonToggle;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewTitle;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextViewSimpleBold;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewDescription;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewSimple;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTitlePage;
import io.ralbetia.padamvx.utils.ExpandExpandableListView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ScreenBinding implements ViewBinding {

    // Identifies the layout this binding was created for
    public final int kind;
    public final View content;
    public final View root;
    public final View footer;
    public final View label;
    public final View primaryButton;
    public final View titleView;
    // Kind 9 (the calendar picker): its calendar (content) and the images of its expand toggle
    // (footer), next month (label) and previous month (primaryButton) under the names
    // CalendarController reads them by.
    public View calendarView;
    public View expandToggle;
    public View nextMonthArrow;
    public View previousMonthArrow;

    /** The block's main view (content), as a folding block's click reads it. */
    public final View getMainView() {
        return content;
    }

    @Override
    public final View getRoot() {
        // Kinds 0 and 1 return content as a ScrollView, which their constructors fill with the
        // scroll view; every other kind, including unknown ones, returns root cast to
        // ConstraintLayout.
        switch (kind) {
        case 0:
        return (ScrollView) content;
        case 1:
        return (ScrollView) content;
        case 2:
        return (ConstraintLayout) root;
        case 3:
        return (ConstraintLayout) root;
        case 4:
        return (ConstraintLayout) root;
        case 5:
        return (ConstraintLayout) root;
        case 6:
        return (ConstraintLayout) root;
        case 7:
        return (ConstraintLayout) root;
        case 8:
        return (ConstraintLayout) root;
        case 9:
        return (ConstraintLayout) root;
        case 10:
        return (ConstraintLayout) root;
        case 11:
        return (ConstraintLayout) root;
        default:
        return (ConstraintLayout) root;}
    }

    // The trip cards' (kind 7) and saved cards' (kind 8) views, as TripAdapter reads them.
    public final View getBlockRideComponent() {
        return content;
    }

    public final View getSeparator() {
        return footer;
    }

    public final View getTvBookingPrice() {
        return label;
    }

    public final View getTvInitialBookingPrice() {
        return primaryButton;
    }

    public final View getTvTitle() {
        return titleView;
    }

    public final View getCardLayout() {
        return root;
    }

    /**
     * Also copies content, footer, label and primaryButton into the four alias fields; no other
     * constructor sets them, so they stay null there. For example, inflate reaches this
     * constructor with kind 10, so its calendarView is repeatingTitleContainer.
     */
    public ScreenBinding(ConstraintLayout rootView, View content, View footer, View label,
            View primaryButton, View titleView, int i) {
        this.kind = i;
        this.root = rootView;
        this.content = content;
        this.footer = footer;
        this.label = label;
        this.primaryButton = primaryButton;
        this.titleView = titleView;
        this.calendarView = content;
        this.expandToggle = footer;
        this.nextMonthArrow = label;
        this.previousMonthArrow = primaryButton;
    }

    /**
     * Argument order differs from the constructor above: the second argument goes to primaryButton
     * and the third to content. A call reaches this one only when its second argument is a
     * PUIButtonPrimary and its fifth a TextView, and then it wins as more specific. Otherwise the
     * one above is used and the alias fields are set.
     */
    public ScreenBinding(ConstraintLayout rootView, PUIButtonPrimary pUIButtonPrimaryAccepted,
            View content, View header, TextView cardLayout, View progressBar, int i) {
        this.kind = i;
        this.root = rootView;
        this.primaryButton = pUIButtonPrimaryAccepted;
        this.content = content;
        this.footer = header;
        this.label = cardLayout;
        this.titleView = progressBar;
    }

    /**
     * For kind 6 the root is rootView and typeLayout is content, the view getMainView and
     * getBlockRideComponent return.
     */
    public ScreenBinding(ConstraintLayout rootView, ConstraintLayout statusAlertButton,
            ConstraintLayout topBarButtons, ConstraintLayout typeLayout,
            PUIButtonPrimary typeCarChoiceButtonBika, ConstraintLayout typeCarChoiceContainer) {
        this.kind = 6;
        this.root = rootView;
        this.footer = statusAlertButton;
        this.label = topBarButtons;
        this.content = typeLayout;
        this.primaryButton = typeCarChoiceButtonBika;
        this.titleView = typeCarChoiceContainer;
    }

    public ScreenBinding(ConstraintLayout rootView, ConstraintLayout pUIButtonPrimaryProfileChoiceButton1,
            ConstraintLayout pUIButtonPrimaryProfileChoiceButton2, PUIButtonPrimary pUIButtonPrimaryBackError,
            PUITextviewDescription pUITextviewDescription, PUITextviewTitlePage pUITextviewTitlePage) {
        kind = 2;
        this.root = rootView;
        this.footer = pUIButtonPrimaryProfileChoiceButton1;
        this.label = pUIButtonPrimaryProfileChoiceButton2;
        this.primaryButton = pUIButtonPrimaryBackError;
        this.content = pUITextviewDescription;
        this.titleView = pUITextviewTitlePage;
    }

    /**
     * For kind 0 the scroll view is content, which getRoot returns, while root only holds the
     * first profile choice layout.
     */
    public ScreenBinding(ScrollView scrollView1, ConstraintLayout pUIButtonPrimaryProfileChoiceButton,
            ConstraintLayout pUIButtonPrimaryProfileChoiceButton1, ConstraintLayout pUIButtonPrimaryProfileChoiceButton2,
            PUIButtonPrimary pUIButtonPrimaryBackError, PUITextviewTitle pUITextviewTitle) {
        kind = 0;
        this.content = scrollView1;
        this.root = pUIButtonPrimaryProfileChoiceButton;
        this.footer = pUIButtonPrimaryProfileChoiceButton1;
        this.label = pUIButtonPrimaryProfileChoiceButton2;
        this.primaryButton = pUIButtonPrimaryBackError;
        this.titleView = pUITextviewTitle;
    }

    /**
     * For kind 1 the scroll view is likewise content; root holds pUITextviewSimpleBack, which
     * getCardLayout returns.
     */
    public ScreenBinding(ScrollView scrollView, PUIButtonPrimary pUIButtonPrimaryCloseButton,
            PUITextviewSimple pUITextviewSimpleBack, PUITextViewSimpleBold pUITextViewSimpleBoldTypeCar,
            TextView textViewTitleCar, PUITextviewTitlePage pUITextviewTitlePageType) {
        this.kind = 1;
        this.content = scrollView;
        this.primaryButton = pUIButtonPrimaryCloseButton;
        this.root = pUITextviewSimpleBack;
        this.footer = pUITextViewSimpleBoldTypeCar;
        this.label = textViewTitleCar;
        this.titleView = pUITextviewTitlePageType;
    }

    /**
     * Finds five required children of an already inflated view and returns a kind 8 binding; view
     * must be a ConstraintLayout, since both the constructor cast and kind 8's getRoot need one.
     */
    public static ScreenBinding bind(View view) {
        // id tracks the lookup in progress, so the exception names the first child not found; for
        // example, it is 2131297733 when the back toggle and image are present but the step title
        // is not.
        int id = 2131296752;
        PUIButtonToggle pUIButtonToggleBack = (PUIButtonToggle) ViewBindings.findChildViewById(view, 2131296752);
        if (pUIButtonToggleBack != null) {
            id = 2131297107;
            ImageView imageViewDrivingLicense = (ImageView) ViewBindings.findChildViewById(view, 2131297107);
            if (imageViewDrivingLicense != null) {
                id = 2131297733;
                TextView textViewTitleStep = (TextView) ViewBindings.findChildViewById(view, 2131297733);
                if (textViewTitleStep != null) {
                    id = 2131297895;
                    TextView textViewTitlePage = (TextView) ViewBindings.findChildViewById(view, 2131297895);
                    if (textViewTitlePage != null) {
                        id = 2131297896;
                        TextView textViewProgress = (TextView) ViewBindings.findChildViewById(view, 2131297896);
                        if (textViewProgress != null) {
                            return new ScreenBinding((ConstraintLayout) view, pUIButtonToggleBack, imageViewDrivingLicense, textViewTitleStep, textViewTitlePage, textViewProgress, 8);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ScreenBinding inflate(LayoutInflater inflater, LinearLayout parent) {

        // attachToRoot is false: parent only supplies layout parameters and the caller adds the
        // returned root.
        View root = inflater.inflate(2131493223, parent, false);
        // Each of the seven lookups must succeed, in order; the first null stops the chain with id
        // naming that child.
        int id = 2131296556;
        LinearLayout repeatingTitleContainer = (LinearLayout) ViewBindings.findChildViewById(root, 2131296556);
        if (repeatingTitleContainer != null) {
            id = 2131296593;
            ConstraintLayout statusPhotoCard = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131296593);
            if (statusPhotoCard != null) {
                id = 2131296606;
                ConstraintLayout photoContainer = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131296606);
                if (photoContainer != null) {
                    id = 2131296703;
                    PUIButtonSecondaryOutlined dividerLabel = (PUIButtonSecondaryOutlined) ViewBindings.findChildViewById(root, 2131296703);
                    if (dividerLabel != null) {
                        id = 2131296754;
                        AppCompatCheckBox alertButtonOpt1 = (AppCompatCheckBox) ViewBindings.findChildViewById(root, 2131296754);
                        if (alertButtonOpt1 != null) {
                            id = 2131297454;
                            ExpandExpandableListView preHandleAccidentPrivacy = (ExpandExpandableListView) ViewBindings.findChildViewById(root, 2131297454);
                            if (preHandleAccidentPrivacy != null) {
                                id = 2131297849;
                                TextView viewStep0 = (TextView) ViewBindings.findChildViewById(root, 2131297849);

                                if (viewStep0 != null) {
                                    // Kind 10 makes getRoot cast root to ConstraintLayout,
                                    // matching this cast.
                                    return new ScreenBinding((ConstraintLayout) root, repeatingTitleContainer, statusPhotoCard, dividerLabel, alertButtonOpt1, preHandleAccidentPrivacy, 10);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the stored id into its
        // resource name for the message.
        String resourceName = root.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
