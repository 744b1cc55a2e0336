/*
 * ViewBinding shared by several panel layouts, holding a root ViewGroup, a container view and a
 * content slot typed Object, with kind naming the layout. getRoot uses kind to pick the slot and
 * its cast. The getters expose container and content for the reason spinner and the payment mode
 * title and subtitle. Four constructors fix kind for one layout, and two take it from the caller.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import io.ralbetia.ralbetia_android_design_system_module.pui.tooltip.information.PUIToolTipInformation;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimaryOutlined;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTitlePage;

import app.bindings.MultiLayoutBinding;

import androidx.viewbinding.ViewBinding;

public final class PanelBinding implements ViewBinding {

    // Identifies the layout this binding was created for
    public final int kind;
    public final ViewGroup root;
    public final View container;
    public final Object content;

    @Override
    public final View getRoot() {
        // Only kind 11 returns container, as a ScrollView. Kind 7 casts root to CardView, kind 14
        // and any kind outside 0 to 15 cast it to LinearLayout, and the rest cast it to
        // ConstraintLayout.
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
        return (ConstraintLayout) root;
        case 7:
        return (CardView) root;
        case 8:
        return (ConstraintLayout) root;
        case 9:
        return (ConstraintLayout) root;
        case 10:
        return (ConstraintLayout) root;
        case 11:
        return (ScrollView) container;
        case 12:
        return (ConstraintLayout) root;
        case 13:
        return (ConstraintLayout) root;
        case 14:
        return (LinearLayout) root;
        case 15:
        return (ConstraintLayout) root;
        default:
        return (LinearLayout) root;}
    }

    /** The reason spinner (content) of the cancelled ride's form (kind 12). */
    public final Object getReasonSpinner() {
        return content;
    }

    /** The title (container) and subtitle (content) of a payment mode panel (kind 13). */
    public final View getRootBodyTitle() {
        return container;
    }

    public final Object getRootBodySubtitle() {
        return content;
    }

    /**
     * This and the next constructor both take kind. A call with an ImageView second and a View
     * third reaches the next one as the more specific match, which stores the image as content,
     * not container.
     */
    public PanelBinding(ViewGroup root, View container, Object content, int i) {
        this.kind = i;
        this.root = root;
        this.container = container;
        this.content = content;
    }

    /**
     * Argument order differs from the previous constructor: the second argument becomes content
     * and the third becomes container.
     */
    public PanelBinding(ViewGroup root, ImageView imageView, View container, int i) {
        this.kind = i;
        this.root = root;
        this.content = imageView;
        this.container = container;
    }

    public PanelBinding(ConstraintLayout bottomPayments, ConstraintLayout garageContainer,
            Spinner spinnerPayments, TextView rightSidebarText) {
        this.kind = 12;
        this.root = bottomPayments;
        this.container = garageContainer;
        this.content = spinnerPayments;
    }

    /**
     * For kind 0 the status layout and image fill container and content; root is alertLayout.
     */
    public PanelBinding(ConstraintLayout alertLayout, MultiLayoutBinding layoutOffline,
            ConstraintLayout statusContainer, ImageView statusImage) {
        kind = 0;
        this.root = alertLayout;
        this.container = statusContainer;
        this.content = statusImage;
    }

    public PanelBinding(ConstraintLayout mainContainer, PUIButtonPrimaryOutlined actionButton,
            NestedScrollView recordList, PUIToolTipInformation tooltipSort,
            PUITextviewTitlePage title) {
        this.kind = 4;
        this.root = mainContainer;
        this.container = actionButton;
        this.content = recordList;
    }

    /**
     * The scroll view goes to container because getRoot returns container for kind 11; root holds
     * the photo layout.
     */
    public PanelBinding(ScrollView mainContainer, ConstraintLayout topBarButtons,
            ConstraintLayout photoConstraintNewAccident, Spinner spinner, TextView title, TextView subtitle,
            TextView paragraph) {
        this.kind = 11;
        this.container = mainContainer;
        this.root = photoConstraintNewAccident;
        this.content = spinner;
    }
}
