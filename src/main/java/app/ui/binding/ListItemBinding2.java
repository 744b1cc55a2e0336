/*
 * Binds a row of a trip's route in one of two layouts: a transit leg row filled through inflate,
 * and a second layout built from text views, a tag and two recycler views passed in. Both
 * constructors set the same twelve fields but map different arguments to them, and record which
 * one ran in variant. Code reading a field must know the variant to know what kind of view it
 * holds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTag;

import io.ralbetia.padamvx.R;

public final class ListItemBinding2 implements ViewBinding {
   public final int variant;
   public final ConstraintLayout clRoot;
   public final View topView;
   public final ImageView ivIcon;
   public final View secondaryView;
   public final View bottomView;
   public final TextView tvPrimaryText;
   public final TextView tvSecondaryText;
   public final TextView tvTertiaryText;
   public final TextView tvLabelText;
   public final TextView tvInfoText;
   public final TextView tvDetailText;
   public final TextView tvExtraText;

   /**
    * Variant 0: secondaryView must be an ImageView here though the field is a plain View; each
    * argument goes to the field of the same name.
    */
   public ListItemBinding2(ConstraintLayout clRoot, View topView, ImageView ivIcon, ImageView secondaryView, View bottomView, TextView tvPrimaryText, TextView tvSecondaryText, TextView tvTertiaryText, TextView tvLabelText, TextView tvInfoText, TextView tvDetailText, TextView tvExtraText) {
      this.variant = 0;
      this.clRoot = clRoot;
      this.topView = topView;
      this.ivIcon = ivIcon;
      this.secondaryView = secondaryView;
      this.bottomView = bottomView;
      this.tvPrimaryText = tvPrimaryText;
      this.tvSecondaryText = tvSecondaryText;
      this.tvTertiaryText = tvTertiaryText;
      this.tvLabelText = tvLabelText;
      this.tvInfoText = tvInfoText;
      this.tvDetailText = tvDetailText;
      this.tvExtraText = tvExtraText;
   }

   /**
    * Variant 1: topView, bottomView and secondaryView hold a text view and two recycler views, and
    * tvTertiaryText holds a tag view, so casts from those fields must follow the variant.
    */
   public ListItemBinding2(ConstraintLayout clRoot, AppCompatTextView topView, ImageView ivIcon, RecyclerView bottomView, RecyclerView secondaryView, PUITextviewTag tvTertiaryText, AppCompatTextView tvLabelText, TextView tvPrimaryText, TextView tvSecondaryText, AppCompatTextView tvInfoText, AppCompatTextView tvDetailText, AppCompatTextView extraLabel, AppCompatTextView tvExtraText) {
      this.variant = 1;
      this.clRoot = clRoot;
      this.topView = topView;
      this.ivIcon = ivIcon;
      this.bottomView = bottomView;
      this.secondaryView = secondaryView;
      this.tvTertiaryText = tvTertiaryText;
      this.tvLabelText = tvLabelText;
      this.tvPrimaryText = tvPrimaryText;
      this.tvSecondaryText = tvSecondaryText;
      this.tvInfoText = tvInfoText;
      this.tvDetailText = tvDetailText;
      this.tvExtraText = tvExtraText;
   }

   @Override
   public final View getRoot() {
      // Both variants fall to the default branch and return clRoot.
      switch(this.variant) {
      case 0:
      default:
         return this.clRoot;
      }
   }

   /** A transit leg's row of a trip's route (variant 0; receipt.RowViewHolder fills it). */
   public static ListItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated with attach false so the row, not parent, is returned and can be cast below; it
      // is then added to parent by hand when asked.
      View view = inflater.inflate(R.layout.item_route_leg_transit, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      // Argument order maps ids to fields: the arrival icon goes to ivIcon and the departure icon
      // to secondaryView. Departure name and time go to the primary and secondary texts, and
      // arrival name and time to tertiary and label. Line, direction and minutes go to info,
      // detail and extra. Lookups use findViewById, so an absent id leaves a null field rather
      // than throwing.
      return new ListItemBinding2((ConstraintLayout) view, view.findViewById(R.id.route_leg_top_line),
            view.findViewById(R.id.route_leg_arrival_icon), view.findViewById(R.id.route_leg_departure_icon),
            view.findViewById(R.id.route_leg_bottom_line), view.findViewById(R.id.route_leg_departure_name),
            view.findViewById(R.id.route_leg_departure_time), view.findViewById(R.id.route_leg_arrival_name),
            view.findViewById(R.id.route_leg_arrival_time), view.findViewById(R.id.route_leg_line),
            view.findViewById(R.id.route_leg_direction), view.findViewById(R.id.route_leg_minutes));
   }
}
