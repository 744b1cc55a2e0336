/*
 * Binds the views of several home-screen layouts behind one class. Five constructors each fix
 * layoutType to a value from 0 to 4 and put their own widget types into the shared fields, so one
 * field can be a ScrollView in one layout and a button in another. inflate builds only the
 * layoutType 3 variant: it inflates a layout, looks up each required child by id in a fixed order
 * and throws naming the first one absent. getRoot then picks the root field from layoutType, since
 * different layouts keep their root in listView, container or rootLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.bindings.MultiLayoutBinding;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondaryOutlined;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puicustomview.PUIBannerInformation;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewLink;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewTitle;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTitlePage;

public final class HomeScreenBinding implements ViewBinding {
    // Selects which of the merged layouts this binding holds; decides which field is the root.
    public final int layoutType;

    /**
     * The root for layoutType 3, where inflate passes the inflated LinearLayout into this field.
     */
    public final ViewGroup container;

    /**
     * Returned as root for layoutType 1 and for any value without its own case, which covers 4.
     */
    public final ConstraintLayout rootLayout;

    public final View cardOne;

    public final View cardTwo;

    /**
     * Holds the root for layoutType 0 (a DrawerLayout) and layoutType 2 (a ScrollView); in the
     * other layouts it is a child view.
     */
    public final View listView;

    public final View contentLayout;

    /**
     * Declared Object rather than View so the layoutType 0 constructor can store its
     * MultiLayoutBinding here, while the other layouts store views.
     */
    public final Object titleView;

    public final ViewGroup listLayout;

    public final View labelText;

    /**
     * Builds the layoutType 2 binding, whose root is the ScrollView passed as listView.
     */
    public HomeScreenBinding(ScrollView listView, ConstraintLayout rootLayout, ConstraintLayout cardOne,
            ConstraintLayout cardTwo, ConstraintLayout contentLayout, ConstraintLayout titleView,
            ConstraintLayout container, ConstraintLayout listLayout, ConstraintLayout labelText) {
        this.layoutType = 2;
        this.listView = listView;
        this.rootLayout = rootLayout;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.container = container;
        this.listLayout = listLayout;
        this.labelText = labelText;
    }

    public HomeScreenBinding(ConstraintLayout rootLayout, PUIButtonSecondaryOutlined listView,
            PUIButtonSecondary contentLayout, LinearLayout container, RecyclerView listLayout,
            PUITextviewTitlePage titleView, PUITextviewLink cardOne, TextView labelText,
            TextView cardTwo) {
        this.layoutType = 1;
        this.rootLayout = rootLayout;
        this.listView = listView;
        this.contentLayout = contentLayout;
        this.container = container;
        this.listLayout = listLayout;
        this.titleView = titleView;
        this.cardOne = cardOne;
        this.labelText = labelText;
        this.cardTwo = cardTwo;
    }

    /**
     * Builds the layoutType 4 binding. contentLayout takes the PUIButtonSecondary from the
     * non-pui2 package, written out in full because the pui2 class with the same simple name is
     * imported.
     */
    public HomeScreenBinding(ConstraintLayout rootLayout, PUIBannerInformation banner,
            LinearLayout container, LinearLayout listView,
            io.ralbetia.ralbetia_android_design_system_module.puibutton.PUIButtonSecondary contentLayout,
            PUIButtonPrimary titleView, RecyclerView listLayout, RecyclerView cardOne,
            PUITextviewTitlePage cardTwo, PUITextviewTitlePage labelText, PUITextviewTitle subtitle) {
        this.layoutType = 4;
        this.rootLayout = rootLayout;
        this.container = container;
        this.listView = listView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.listLayout = listLayout;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.labelText = labelText;
    }

    /**
     * Builds the layoutType 0 binding; getRoot returns the DrawerLayout passed as listView.
     */
    public HomeScreenBinding(DrawerLayout listView, MultiLayoutBinding titleView,
            ConstraintLayout rootLayout, ConstraintLayout cardOne, LinearLayout container,
            ConstraintLayout cardTwo, RecyclerView listLayout, DrawerLayout contentLayout,
            TextView labelText) {
        this.layoutType = 0;
        this.listView = listView;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.cardOne = cardOne;
        this.container = container;
        this.cardTwo = cardTwo;
        this.listLayout = listLayout;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
    }

    /**
     * Builds the layoutType 3 binding that inflate returns; here titleView and listLayout take
     * ConstraintLayouts.
     */
    public HomeScreenBinding(LinearLayout container, ConstraintLayout rootLayout, ConstraintLayout cardOne,
            ConstraintLayout cardTwo, LinearLayoutCompat listView, PUIButtonSecondary contentLayout,
            ConstraintLayout titleView, ConstraintLayout listLayout, TextView labelText) {
        this.layoutType = 3;
        this.container = container;
        this.rootLayout = rootLayout;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.listView = listView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.listLayout = listLayout;
        this.labelText = labelText;
    }

    /**
     * The parent only supplies layout parameters for the inflated root. With attachToRoot false
     * the view is not added to the parent, so the caller must attach it.
     */
    public static HomeScreenBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        View rootView = inflater.inflate(2131493017, parent, false);
        int id;
        // Each step stores its id before the lookup, so a break out of this block leaves id naming
        // exactly the view that was missing. The checks run in order and stop at the first absent
        // view.
        missingId: {
            id = 2131296512;
            ConstraintLayout rootLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = 2131296574;
            ConstraintLayout cardOne = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardOne == null) {
                break missingId;
            }

            id = 2131296576;
            ConstraintLayout cardTwo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardTwo == null) {
                break missingId;
            }

            id = 2131296590;
            // This view must exist for the layout to be accepted, but the binding keeps no
            // reference to it.
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131296591;
            LinearLayoutCompat listView = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = 2131296592;
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131296685;
            PUIButtonSecondary contentLayout = (PUIButtonSecondary) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // cardThree and the next lookup's cardFour end up in titleView and listLayout,
            // following the layoutType 3 constructor's parameter order.
            id = 2131296765;
            ConstraintLayout cardThree = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardThree == null) {
                break missingId;
            }

            id = 2131296802;
            ConstraintLayout cardFour = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardFour == null) {
                break missingId;
            }

            id = 2131297092;
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131297093;
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131297100;
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131297723;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131297771;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131297847;
            TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = 2131297921;
            // Looked up without a cast, so any view type with this id satisfies the check.
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // Reached only when every lookup succeeded. The inflated root must be a LinearLayout
            // for this cast, and it becomes container, the field getRoot returns for layoutType 3.
            return new HomeScreenBinding((LinearLayout) rootView, rootLayout, cardOne, cardTwo,
                    listView, contentLayout, cardThree, cardFour, labelText);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        // For example, a binding from inflate has layoutType 3 and returns container, while the
        // layoutType 4 binding falls to default and returns rootLayout.
        switch (layoutType) {
            case 0:
                return (DrawerLayout) listView;
            case 1:
                return rootLayout;
            case 2:
                return (ScrollView) listView;
            case 3:
                return (LinearLayout) container;
            default:
                return rootLayout;
        }
    }
}
