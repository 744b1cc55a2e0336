/*
 * Gives several layouts one binding type. Each constructor records a numeric variant, the layout's
 * root view and one chosen child as contentView, and keeps none of the other child views it is
 * handed. bind checks an existing view for appBar and flipper children. inflate(LayoutInflater,
 * RecyclerView) inflates view_pax_info and requires a count child, and the three-argument inflate
 * builds the onboard tag row. Each factory yields its own variant code, and getRoot hands back
 * rootView whatever that code is.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondaryOutlined;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewLink;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewDescription;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTitlePage;

public final class MultiLayoutBinding implements ViewBinding {
    /**
     * Layout code fixed per entry point: 3 from bind, 11 and 5 from the two inflate methods, and
     * 4, 7, 10 and 8 from the typed constructors in the order they appear.
     */
    public final int variant;
    /**
     * The one child kept from the inflated layout. Which child it is depends on the variant, for
     * example the app bar for variant 3 and the count text for variant 11.
     */
    public final View contentView;
    public final ViewGroup rootView;

    /**
     * Takes the variant as given with no checks; bind and the RecyclerView inflate go through this
     * constructor.
     */
    public MultiLayoutBinding(int variant, View contentView, ViewGroup rootView) {
        this.variant = variant;
        this.rootView = rootView;
        this.contentView = contentView;
    }

    /**
     * Variant 4 keeps only the scroll view as content; viewContent and prescription are accepted
     * but not stored.
     */
    public MultiLayoutBinding(CoordinatorLayout rootView, NestedScrollView contentView, RecyclerView viewContent, PUITextviewDescription prescription) {
        this.variant = 4;
        this.rootView = rootView;
        this.contentView = contentView;
    }

    /**
     * Variant 7 keeps the check box as content; the link and the two text views are not stored.
     */
    public MultiLayoutBinding(ConstraintLayout rootView, AppCompatCheckBox contentView, TextView descriptionWithLinks, PUITextviewLink readPolicy, TextView titleAgreement) {
        this.variant = 7;
        this.rootView = rootView;
        this.contentView = contentView;
    }

    /**
     * Variant 10 keeps the secondary button passed as contentView; buttonsBox, date and yesButton
     * are not stored.
     */
    public MultiLayoutBinding(ConstraintLayout rootView, LinearLayout buttonsBox, LinearLayout date, PUIButtonSecondaryOutlined yesButton, PUIButtonSecondary contentView) {
        this.variant = 10;
        this.rootView = rootView;
        this.contentView = contentView;
    }

    /**
     * Variant 8 keeps the primary button as content; the four text fields and both text views are
     * dropped.
     */
    public MultiLayoutBinding(ConstraintLayout rootView, PUIButtonPrimary contentView, EditText cvv, EditText expires, EditText firstName, EditText lastName, PUITextviewDescription prescription, PUITextviewTitlePage titleOptin) {
        this.variant = 8;
        this.rootView = rootView;
        this.contentView = contentView;
    }

    /**
     * Looks up appBar first and then flipper, reassigning id before each lookup. flipper is only
     * checked for presence, and view itself must be a ConstraintLayout or the cast throws
     * ClassCastException.
     */
    public static MultiLayoutBinding bind(View view) {
        int id = R.id.appBar;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, id);
        if (appBar != null) {
            id = R.id.flipper;
            FrameLayout flipper = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (flipper != null) {
                return new MultiLayoutBinding(3, appBar, (ConstraintLayout) view);
            }
        }
        // Reached when either lookup failed. id still holds the ID of the view that was absent,
        // for example flipper's ID when appBar was found but flipper was not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static MultiLayoutBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        // With attachToParent false, parent only supplies layout parameters and the row is not
        // added to it here.
        View root = inflater.inflate(R.layout.view_pax_info, parent, false);
        int id = R.id.count;
        AppCompatTextView count = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (count != null) {
            // The inflated root must be a LinearLayout, and the count text becomes the content
            // view.
            return new MultiLayoutBinding(11, count, (LinearLayout) root);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        // Every branch, default included, returns rootView, so the variant has no effect on the
        // result.
        switch (this.variant) {
            case 0:
                return this.rootView;
            case 1:
                return this.rootView;
            case 2:
                return this.rootView;
            case 3:
                return this.rootView;
            case 4:
                return this.rootView;
            case 5:
                return this.rootView;
            case 6:
                return this.rootView;
            case 7:
                return this.rootView;
            case 8:
                return this.rootView;
            case 9:
                return this.rootView;
            case 10:
                return this.rootView;
            case 11:
                return this.rootView;
            default:
                return this.rootView;
        }
    }

    /** An onboard payment mode's tag row (TripAdapter kind 5): the tag is the content. */
    public static MultiLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Unlike the other factories, onboard_tag is found with findViewById and no null check. A
        // layout without that child gives a binding whose contentView is null instead of an
        // exception.
        View root = inflater.inflate(R.layout.item_onboard_tag, parent, attachToParent);
        return new MultiLayoutBinding(5, root.findViewById(R.id.onboard_tag), (ConstraintLayout) root);
    }
}
