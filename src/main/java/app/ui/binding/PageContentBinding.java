/*
 * Holds the views of four different layouts in one ConstraintLayout field, clBar, plus ten
 * View-typed fields. Each constructor maps its own arguments onto those fields and records a
 * variant from 0 to 3, so a field's real type depends on the variant. One inflate overload builds
 * variant 1 from a page layout, requiring fifteen children and throwing for the first missing one.
 * The other builds variant 2 from a walking leg row, looking its views up without checks. Callers
 * cast fields back to a concrete type, as getListView and getBackButton do, and getRoot picks the
 * outer view by variant.
 */
package app.ui.binding;

import android.widget.EditText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondary;
import io.ralbetia.ralbetia_android_design_system_module.puibutton.PUIButtonTextSmall;

import io.ralbetia.padamvx.R;

// Shared binding for several layouts; the variant tells which layout filled the fields.
public final class PageContentBinding implements ViewBinding {
   /**
    * Ranges from 0 to 3 and is set by the constructor that ran; getRoot and every cast of the View
    * fields depend on it.
    */
   public final int variant;
   /**
    * This field and every one below except clBar is typed View because each variant stores a
    * different kind of view in it; pbLoader, for instance, holds a progress bar in variant 1 but a
    * text input in variant 3.
    */
   public final View rootView;
   public final ConstraintLayout clBar;
   public final View clHeader;
   public final View llHeaderLayout;
   public final View pbtsHome;
   public final View pbLoader;
   public final View rvChild;
   public final View rvDocument;
   public final View svMain;
   public final View tvNumber;
   public final View tvPhoneNumber;

   /**
    * Variant 1: arguments go to the fields of the same name, and rootView is the outer linear
    * layout getRoot returns.
    */
   public PageContentBinding(LinearLayout rootView, ConstraintLayout clBar, ConstraintLayout clHeader, LinearLayout llHeaderLayout, PUIButtonTextSmall pbtsHome, ProgressBar pbLoader, RecyclerView rvChild, RecyclerView rvDocument, NestedScrollView svMain, TextView tvNumber, TextView tvPhoneNumber) {
      this.variant = 1;
      this.rootView = rootView;
      this.clBar = clBar;
      this.clHeader = clHeader;
      this.llHeaderLayout = llHeaderLayout;
      this.pbtsHome = pbtsHome;
      this.pbLoader = pbLoader;
      this.rvChild = rvChild;
      this.rvDocument = rvDocument;
      this.svMain = svMain;
      this.tvNumber = tvNumber;
      this.tvPhoneNumber = tvPhoneNumber;
   }

   /**
    * Variant 0: the constraint layout goes to clBar, which getRoot returns, and the rest spread
    * over fields by position, e.g. the spinner in pbtsHome and the two inputs in pbLoader and
    * rvChild.
    */
   public PageContentBinding(ConstraintLayout root, LinearLayout linearLayout, PUIButtonSecondary secondaryButton, Button button, TextView title, Spinner spinner, TextView label, TextInputEditText firstInput, TextInputEditText secondInput, TextInputLayout firstInputLayout, TextInputLayout secondInputLayout) {
      this.variant = 0;
      this.clBar = root;
      this.rootView = linearLayout;
      this.clHeader = secondaryButton;
      this.llHeaderLayout = button;
      this.tvNumber = title;
      this.pbtsHome = spinner;
      this.tvPhoneNumber = label;
      this.pbLoader = firstInput;
      this.rvChild = secondInput;
      this.rvDocument = firstInputLayout;
      this.svMain = secondInputLayout;
   }

   /**
    * Variant 2: clBar gets the row root, rootView the inner layout and clHeader the plain view.
    * The three icons go to llHeaderLayout, pbtsHome and pbLoader, and the five texts to tvNumber,
    * tvPhoneNumber, rvChild, rvDocument and svMain.
    */
   public PageContentBinding(ConstraintLayout root, ConstraintLayout innerLayout, View view, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText) {
      this.variant = 2;
      this.clBar = root;
      this.rootView = innerLayout;
      this.clHeader = view;
      this.llHeaderLayout = firstIcon;
      this.pbtsHome = secondIcon;
      this.pbLoader = thirdIcon;
      this.tvNumber = firstText;
      this.tvPhoneNumber = secondText;
      this.rvChild = thirdText;
      this.rvDocument = fourthText;
      this.svMain = fifthText;
   }

   /**
    * Variant 3: clBar keeps the root. The five inputs go to pbLoader, rvChild, rootView, clHeader
    * and llHeaderLayout, and their five layouts to rvDocument, svMain, tvNumber, tvPhoneNumber and
    * pbtsHome.
    */
   public PageContentBinding(ConstraintLayout root, ConstraintLayout innerLayout, TextInputEditText firstInput, TextInputEditText secondInput, TextInputEditText thirdInput, TextInputEditText fourthInput, TextInputEditText fifthInput, TextInputLayout firstInputLayout, TextInputLayout secondInputLayout, TextInputLayout thirdInputLayout, TextInputLayout fourthInputLayout, TextInputLayout fifthInputLayout) {
      this.variant = 3;
      this.clBar = root;
      this.pbLoader = firstInput;
      this.rvChild = secondInput;
      this.rootView = thirdInput;
      this.clHeader = fourthInput;
      this.llHeaderLayout = fifthInput;
      this.rvDocument = firstInputLayout;
      this.svMain = secondInputLayout;
      this.tvNumber = thirdInputLayout;
      this.tvPhoneNumber = fourthInputLayout;
      this.pbtsHome = fifthInputLayout;
   }

   /** The sign-up form's (variant 3) e-mail field, its first input. */
   public final EditText getListView() {
      // The cast holds for variants 0 and 3, where pbLoader is a text input; in variant 1 it is a
      // progress bar and in variant 2 an image view, and the cast throws ClassCastException.
      return (EditText) pbLoader;
   }

   /** The sign-up form's (variant 3) password field, its second input. */
   public final EditText getBackButton() {
      // rvChild is a text input in variants 0 and 3; in variant 1 it is a recycler view and in
      // variant 2 a plain text view, and the cast fails for both.
      return (EditText) rvChild;
   }

   public static PageContentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      // Inflated unattached and never added to parent here, so the caller places getRoot itself;
      // parent only supplies layout parameters.
      View view = inflater.inflate(2131492945, parent, false);
      // missingId moves to each id just before its lookup, so the exception after the nest names
      // the first absent child; a tree lacking the third and fifth ids reports the third.
      int missingId = 2131296472;
      // Presence checks: a null result here jumps straight to the throw with this id.
      if ((ConstraintLayout)ViewBindings.findChildViewById(view, 2131296472) != null) {
         missingId = 2131296473;
         if ((LinearLayout)ViewBindings.findChildViewById(view, 2131296473) != null) {
            missingId = 2131296526;
            if ((ConstraintLayout)ViewBindings.findChildViewById(view, 2131296526) != null) {
               missingId = 2131296536;
               ConstraintLayout clBar = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131296536);
               if (clBar != null) {
                  missingId = 2131296537;
                  ConstraintLayout clHeader = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131296537);
                  if (clHeader != null) {
                     missingId = 2131296571;
                     LinearLayout llHeaderLayout = (LinearLayout)ViewBindings.findChildViewById(view, 2131296571);
                     if (llHeaderLayout != null) {
                        missingId = 2131296661;
                        PUIButtonTextSmall pbtsHome = (PUIButtonTextSmall)ViewBindings.findChildViewById(view, 2131296661);
                        if (pbtsHome != null) {
                           missingId = 2131297070;
                           if ((ImageView)ViewBindings.findChildViewById(view, 2131297070) != null) {
                              missingId = 2131297073;
                              if ((ImageView)ViewBindings.findChildViewById(view, 2131297073) != null) {
                                 missingId = 2131297346;
                                 ProgressBar pbLoader = (ProgressBar)ViewBindings.findChildViewById(view, 2131297346);
                                 if (pbLoader != null) {
                                    missingId = 2131297374;
                                    RecyclerView rvChild = (RecyclerView)ViewBindings.findChildViewById(view, 2131297374);
                                    if (rvChild != null) {
                                       missingId = 2131297360;
                                       RecyclerView rvDocument = (RecyclerView)ViewBindings.findChildViewById(view, 2131297360);
                                       if (rvDocument != null) {
                                          missingId = 2131297428;
                                          NestedScrollView svMain = (NestedScrollView)ViewBindings.findChildViewById(view, 2131297428);
                                          if (svMain != null) {
                                             missingId = 2131297736;
                                             TextView tvNumber = (TextView)ViewBindings.findChildViewById(view, 2131297736);
                                             if (tvNumber != null) {
                                                missingId = 2131297757;
                                                TextView tvPhoneNumber = (TextView)ViewBindings.findChildViewById(view, 2131297757);
                                                if (tvPhoneNumber != null) {
                                                   // All fifteen lookups succeeded; builds variant 1
                                                   // with the inflated linear layout as rootView.
                                                   return new PageContentBinding((LinearLayout)view, clBar, clHeader, llHeaderLayout, pbtsHome, pbLoader, rvChild, rvDocument, svMain, tvNumber, tvPhoneNumber);
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only through a failed lookup; getResourceName turns missingId into its resource
      // name for the message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final View getRoot() {
      // Variants 0 and 2 return clBar and variant 1 the outer linear layout; variant 3 or any
      // other value falls to default and also returns clBar.
      switch(this.variant) {
      case 0:
      default:
         return this.clBar;
      case 1:
         // In variant 1 rootView holds the linear layout from the first constructor, so this cast
         // only narrows the type.
         return (LinearLayout)this.rootView;
      case 2:
         return this.clBar;
      }
   }

   /** A walking leg's row of a trip's route (variant 2; route.RouteLegStartViewHolder names its views). */
   public static PageContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated unattached so the row itself comes back for the cast below.
      View view = inflater.inflate(R.layout.item_route_leg_walk, parent, false);
      // Unlike the other overload, a null parent is tolerated here; the row is then returned
      // unattached.
      if (attachToParent && parent != null) {
         parent.addView(view);
      }
      // Views are found with findViewById and stored unchecked, so an absent id gives a null field
      // and a view of another type a ClassCastException at the assignment.
      ConstraintLayout header = view.findViewById(R.id.walk_leg_header);
      View line = view.findViewById(R.id.progressView1);
      ImageView departureIcon = view.findViewById(R.id.walk_leg_departure_icon);
      ImageView arrivalIcon = view.findViewById(R.id.spinner);
      ImageView walkIcon = view.findViewById(R.id.walk_leg_icon);
      // Argument order decides the mapping: the row root goes to clBar, the header to rootView and
      // the line to clHeader. The departure, arrival and walk icons go to llHeaderLayout, pbtsHome
      // and pbLoader. The departure time, the second text, the arrival time, the arrival name and
      // the minutes go to tvNumber, tvPhoneNumber, rvChild, rvDocument and svMain.
      return new PageContentBinding((ConstraintLayout) view, header, line, departureIcon, arrivalIcon, walkIcon,
            (TextView) view.findViewById(R.id.walk_leg_departure_time), (TextView) view.findViewById(R.id.listView),
            (TextView) view.findViewById(R.id.walk_leg_arrival_time), (TextView) view.findViewById(R.id.walk_leg_arrival_name),
            (TextView) view.findViewById(R.id.walk_leg_minutes));
   }
}
