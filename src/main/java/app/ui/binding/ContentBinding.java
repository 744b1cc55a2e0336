/*
 * ViewBinding shared by many layouts: each instance keeps up to four views in the generic slots
 * root, container, content and details, and kind tells which layout filled them. getRoot uses kind
 * to choose the slot it returns and the class it casts to, and the named getters expose single
 * slots under the names their callers use. The dedicated constructors fix kind and slot placement
 * for one layout each, while the one ending in an int takes both from the caller. inflate builds
 * the list-row variant (kind 10), looking up its required children in order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.google.android.material.imageview.ShapeableImageView;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondaryOutlined;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewCard;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ContentBinding implements ViewBinding {

    // Identifies the layout this binding was created for
    public final int kind;
    public final ViewGroup root;
    public final View container;
    public final View content;
    public final View details;

    @Override
    public final View getRoot() {
        // Each cast checks the slot's class at runtime, so a kind whose slot holds another view
        // type throws ClassCastException here. Kinds 3 and 12 return container and kind 13 returns
        // content; every other kind returns root, and kinds outside 0 to 20 are cast as a
        // LinearLayout.
        switch (kind) {
        case 0:
        return (ConstraintLayout) root;
        case 1:
        return (ConstraintLayout) root;
        case 2:
        return (NestedScrollView) root;
        case 3:
        return (NestedScrollView) container;
        case 4:
        return (ConstraintLayout) root;
        case 5:
        return (ConstraintLayout) root;
        case 6:
        return (ConstraintLayout) root;
        case 7:
        return (ConstraintLayout) root;
        case 8:
        return (CardView) root;
        case 9:
        return (ConstraintLayout) root;
        case 10:
        return (ConstraintLayout) root;
        case 11:
        return (ConstraintLayout) root;
        case 12:
        return (CardView) container;
        case 13:
        return (CardView) content;
        case 14:
        return (ConstraintLayout) root;
        case 15:
        return (ConstraintLayout) root;
        case 16:
        return (ConstraintLayout) root;
        case 17:
        return (ConstraintLayout) root;
        case 18:
        return (ConstraintLayout) root;
        case 19:
        return (ConstraintLayout) root;
        case 20:
        return (ScrollView) root;
        default:
        return (LinearLayout) root;}
    }

    /** The root, as a menu row's click reads it. */
    public final ViewGroup getRootLayout() {
        return root;
    }

    /** The title (details), as a menu row's click reads it. */
    public final View getTitleView() {
        return details;
    }

    /** The current territory card's (kind 5) icon, kept as container. */
    public final ImageView getImageviewCurrentTerritory() {
        return (ImageView) container;
    }

    /** The main button (container), as the credits shop's pack click reads it. */
    public final View getMainView() {
        return container;
    }

    /**
     * Slots are stored as given, so the caller must pick a kind whose getRoot cast fits; for
     * example kind 2 needs a NestedScrollView root and kind 8 a CardView root.
     */
    public ContentBinding(ViewGroup root, View container, View content, View details, int i) {
        kind = i;
        this.root = root;
        this.container = container;
        this.content = content;
        this.details = details;
    }

    /**
     * The card goes to content because getRoot returns content for kind 13.
     */
    public ContentBinding(CardView cardView, ConstraintLayout rootLayout, ConstraintLayout mapContainer,
                          MapView mapView) {
        kind = 13;
        this.content = cardView;
        this.root = rootLayout;
        this.container = mapContainer;
        this.details = mapView;
    }

    /**
     * The card goes to container because getRoot returns container for kind 12; root here is the
     * inner layout.
     */
    public ContentBinding(CardView cardView, ImageView imageView, TextView textView, ConstraintLayout rootLayout) {
        kind = 12;
        this.container = cardView;
        this.content = imageView;
        this.details = textView;
        this.root = rootLayout;
    }

    public ContentBinding(ConstraintLayout rootLayout, ConstraintLayout innerLayout, ImageView icon,
                          TextView title, TextView message) {
        kind = 14;
        this.root = rootLayout;
        this.container = innerLayout;
        this.content = icon;
        this.details = message;
    }

    /**
     * validationIcon is the outer layout that getRoot returns for kind 19; the logo, image and
     * text fill container, content and details.
     */
    public ContentBinding(ConstraintLayout validationIcon, ConstraintLayout statusAlertNotification,
                          ImageView statusNotificationLogo, ShapeableImageView statusNotificationImage,
                          TextView statusNotificationText, TextView statusNotificationTitle) {
        kind = 19;
        this.root = validationIcon;
        this.container = statusNotificationLogo;
        this.content = statusNotificationImage;
        this.details = statusNotificationText;
    }

    public ContentBinding(ConstraintLayout rootLayout, LinearLayout listContainer, RecyclerView firstList,
                          RecyclerView secondList, AppCompatTextView firstLabel, AppCompatTextView secondLabel) {
        kind = 16;
        this.root = rootLayout;
        this.container = listContainer;
        this.content = firstList;
        this.details = secondList;
    }

    /**
     * The scroll view goes to container because getRoot returns container for kind 3, and the
     * empty-list text lands in details.
     */
    public ContentBinding(NestedScrollView scrollView, ConstraintLayout rootLayout, RecyclerView recyclerView,
                          TextView emptyText) {
        kind = 3;
        this.container = scrollView;
        this.root = rootLayout;
        this.content = recyclerView;
        this.details = emptyText;
    }

    /**
     * Keeps the two layouts, with the card as content and iconView as details, which getArrow and
     * getTag then return for kind 15.
     */
    public ContentBinding(ConstraintLayout rootLayout, ConstraintLayout innerLayout,
                          PUIButtonSecondaryOutlined button, CardView cardView, ImageView firstImage,
                          ImageView secondImage, ImageView thirdImage, ImageView fourthImage,
                          AppCompatImageView iconView, PUITextviewCard firstCardText, TextView textView,
                          PUITextviewCard secondCardText, PUITextviewCard thirdCardText) {
        kind = 15;
        this.root = rootLayout;
        this.container = innerLayout;
        this.content = cardView;
        this.details = iconView;
    }

    /** The booking cards' arrow button (kind 8) or card (kind 13), as the booking list reads them. */
    public final View getArrow() {
        return content;
    }

    /** The cancelled booking card's tag (kind 8). */
    public final View getTag() {
        return details;
    }

    /** A list's row, inflated with the list (always a RecyclerView here) as parent. */
    public static ContentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A parent that is not a RecyclerView throws ClassCastException in this cast.
        return inflate(inflater, (RecyclerView) parent);
    }

    public static ContentBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        // attachToRoot is false: the parent only supplies layout parameters, and the caller
        // attaches the returned row.
        View root = inflater.inflate(2131493010, parent, false);
        // id always holds the child being looked up, so the exception below can name the first one
        // missing.
        int id = 2131296681;
        ImageButton editPageBtn = (ImageButton) ViewBindings.findChildViewById(root, 2131296681);

        if (editPageBtn != null) {
            id = 2131297834;
            TextView separator1 = (TextView) ViewBindings.findChildViewById(root, 2131297834);
            if (separator1 != null) {
                id = 2131297876;
                TextView totalPriceSeparator = (TextView) ViewBindings.findChildViewById(root, 2131297876);

                if (totalPriceSeparator != null) {
                    // Kind 10 makes getRoot cast root to ConstraintLayout, so the inflated
                    // layout's root must be one.
                    return new ContentBinding((ConstraintLayout) root, editPageBtn, separator1, totalPriceSeparator, 10);
                }
            }
        }

        // Reached only when a lookup returned null. For example, if the edit button is found but
        // separator1 is not, id is 2131297834 and that resource's name is reported.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
