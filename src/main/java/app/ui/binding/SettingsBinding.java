/*
 * Binds the views of several settings-area layouts, among them a sign-up form and a territory
 * choice, in one class whose eight constructors each fix layoutType to a distinct value from 0 to
 * 7. Every constructor puts its own widget types into the same View fields, so a field such as
 * listView is a RecyclerView in one layout and a TextInputEditText in another. No inflation
 * happens here. getRoot reads layoutType to decide which field is the root, and the named getters
 * expose fields whose meaning holds only for one layoutType.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.ralbetia.ralbetia_android_design_system_module.pui.tooltip.information.PUIToolTipInformation;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonIconOutlined;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimaryOutlined;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondaryOutlined;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puicustomview.PUIBannerInformation;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewCard;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewCardSecondary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewLink;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewPageLink;
import io.ralbetia.ralbetia_android_design_system_module.puiedittext.PUIEdittextSimple;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewRideParams;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewSearchType;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTitlePage;

public final class SettingsBinding implements ViewBinding {
    // Selects which of the merged layouts this binding holds; decides which field is the root.
    public final int layoutType;

    /**
     * The root of the layoutType 5 layout, which is why that constructor takes it first; in the
     * other layouts it is a child view.
     */
    public final View cardView;

    /**
     * The root for every layoutType except 5: a ScrollView for 7 and a ConstraintLayout for the
     * rest. In layoutType 5 it holds a ConstraintLayout that getRoot does not return.
     */
    public final ViewGroup rootView;

    public final View contentLayout;

    public final View imageView;

    public final View listView;

    public final View primaryButton;

    /**
     * The only field typed TextView, so every constructor's titleView argument is a TextView
     * subtype, including the PUITextviewRideParams and PUITextviewCardSecondary ones. That lets
     * getTvSignUpDesc return it without a cast.
     */
    public final TextView titleView;

    public final View detailView;

    /**
     * Builds layoutType 2, with a PUIBannerInformation as cardView and two PUITextviewCard views
     * as primaryButton and detailView.
     */
    public SettingsBinding(ConstraintLayout rootView, PUIBannerInformation cardView, LinearLayout imageView,
            ConstraintLayout contentLayout, PUITextviewLink listView, PUITextviewCard primaryButton,
            PUITextviewCard detailView, TextView titleView) {
        this.layoutType = 2;
        this.rootView = rootView;
        this.cardView = cardView;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.primaryButton = primaryButton;
        this.detailView = detailView;
        this.titleView = titleView;
    }

    /**
     * Builds the layoutType 1 territory binding; its PUIButtonPrimary is what
     * getBtnValidateTerritory returns.
     */
    public SettingsBinding(ConstraintLayout rootView, LinearLayout contentLayout, LinearLayout cardView,
            PUIButtonPrimary primaryButton, PUIEdittextSimple detailView, ImageView imageView,
            RecyclerView listView, TextView titleView) {
        this.layoutType = 1;
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.cardView = cardView;
        this.primaryButton = primaryButton;
        this.detailView = detailView;
        this.imageView = imageView;
        this.listView = listView;
        this.titleView = titleView;
    }

    /**
     * Builds layoutType 0, with a PUITextviewTitlePage as detailView and a RecyclerView as
     * listView.
     */
    public SettingsBinding(ConstraintLayout rootView, PUIButtonSecondary cardView, ImageView imageView,
            RecyclerView listView, PUITextviewCard primaryButton, PUITextviewTitlePage detailView,
            TextView titleView, ConstraintLayout contentLayout) {
        this.layoutType = 0;
        this.rootView = rootView;
        this.cardView = cardView;
        this.imageView = imageView;
        this.listView = listView;
        this.primaryButton = primaryButton;
        this.detailView = detailView;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
    }

    /**
     * Builds the layoutType 5 binding, the one whose root is cardView rather than rootView.
     */
    public SettingsBinding(LinearLayout cardView, ConstraintLayout rootView, LinearLayout optionsLayout,
            ConstraintLayout contentLayout, ConstraintLayout imageView, PUITextviewPageLink listView,
            PUIButtonPrimaryOutlined primaryButton, TextView titleView, TextView detailView) {
        this.layoutType = 5;
        this.cardView = cardView;
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.listView = listView;
        this.primaryButton = primaryButton;
        this.titleView = titleView;
        this.detailView = detailView;
    }

    /**
     * Builds layoutType 6, where cardView, primaryButton and titleView all take
     * PUITextviewRideParams, and listView and detailView take PUITextviewSearchType.
     */
    public SettingsBinding(ConstraintLayout rootView, PUIButtonPrimary contentLayout, ImageView imageView,
            PUITextviewRideParams cardView, PUITextviewSearchType listView,
            PUITextviewRideParams primaryButton, PUITextviewSearchType detailView,
            PUITextviewRideParams titleView) {
        this.layoutType = 6;
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.cardView = cardView;
        this.listView = listView;
        this.primaryButton = primaryButton;
        this.detailView = detailView;
        this.titleView = titleView;
    }

    /**
     * Builds layoutType 3, where detailView holds a SwitchCompat and listView holds a
     * PUIButtonSecondaryOutlined.
     */
    public SettingsBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, LinearLayout cardView,
            ConstraintLayout imageView, PUIButtonSecondaryOutlined listView, PUIButtonPrimary primaryButton,
            SwitchCompat detailView, TextView titleView) {
        this.layoutType = 3;
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.cardView = cardView;
        this.imageView = imageView;
        this.listView = listView;
        this.primaryButton = primaryButton;
        this.detailView = detailView;
        this.titleView = titleView;
    }

    /**
     * Builds layoutType 4, where detailView and listView are ConstraintLayouts and primaryButton
     * is a PUITextviewLink.
     */
    public SettingsBinding(ConstraintLayout rootView, LinearLayout cardView, ConstraintLayout contentLayout,
            ConstraintLayout listView, ImageView imageView, PUITextviewLink primaryButton,
            TextView titleView, ConstraintLayout detailView) {
        this.layoutType = 4;
        this.rootView = rootView;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.imageView = imageView;
        this.primaryButton = primaryButton;
        this.titleView = titleView;
        this.detailView = detailView;
    }

    /**
     * Builds the layoutType 7 binding, whose root is a ScrollView. The captcha getters read
     * imageView, listView and primaryButton, which here hold an ImageView, a TextInputEditText and
     * a TextInputLayout. The two CheckBox arguments go to contentLayout and cardView.
     */
    public SettingsBinding(ScrollView rootView, PUIToolTipInformation tooltip,
            PUIButtonIconOutlined firstIconButton, PUIButtonIconOutlined secondIconButton,
            PUIButtonPrimary submitButton, CheckBox contentLayout, CheckBox cardView, ImageView imageView,
            LinearLayout optionsLayout, TextInputEditText listView, TextInputLayout primaryButton,
            PUITextviewLink firstLink, TextView messageText, PUITextviewLink secondLink,
            PUITextviewPageLink pageLink, PUITextviewCardSecondary titleView,
            PUITextviewTitlePage detailView) {
        this.layoutType = 7;
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.cardView = cardView;
        this.imageView = imageView;
        this.listView = listView;
        this.primaryButton = primaryButton;
        this.titleView = titleView;
        this.detailView = detailView;
    }

    /** The sign-up form's (layoutType 7) captcha: its image, its answer field and that field's layout. */
    public final View getImgCaptcha() {
        // Returns imageView regardless of layoutType; in layoutType 5 the same field is a
        // ConstraintLayout.
        return imageView;
    }

    /**
     * listView is the TextInputEditText only for layoutType 7; a layoutType 1 binding returns its
     * RecyclerView from this getter.
     */
    public final View getTiedCaptchaAnswer() {
        return listView;
    }

    /**
     * Reads the same field as getBtnValidateTerritory: layoutType 7 stores the TextInputLayout
     * there and layoutType 1 stores the PUIButtonPrimary, so which getter fits depends on
     * layoutType.
     */
    public final View getAcvCaptchaLayout() {
        return primaryButton;
    }

    /** The territory choice's (layoutType 1) validate button, its primaryButton. */
    public final View getBtnValidateTerritory() {
        return primaryButton;
    }

    /** The sign-up form's (layoutType 7) description, its titleView. */
    public final TextView getTvSignUpDesc() {
        // For a layoutType 6 binding this returns the PUITextviewRideParams passed as titleView.
        return titleView;
    }

    @Override
    public final View getRoot() {
        // Every case returns rootView except 5, which returns cardView. layoutType 7, the only
        // value without its own case, reaches default and casts rootView to ScrollView.
        switch (layoutType) {
            case 0:
                return (ConstraintLayout) rootView;
            case 1:
                return (ConstraintLayout) rootView;
            case 2:
                return (ConstraintLayout) rootView;
            case 3:
                return (ConstraintLayout) rootView;
            case 4:
                return (ConstraintLayout) rootView;
            case 5:
                return (LinearLayout) cardView;
            case 6:
                return (ConstraintLayout) rootView;
            default:
                return (ScrollView) rootView;
        }
    }
}
