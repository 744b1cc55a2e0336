/*
 * Groups a constraint-layout container with a rating bar and a text view for its value, all
 * supplied by the caller, and returns the container as root.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewSimplePrimary;

public final class RatingBinding implements ViewBinding {
   public final int variant;
   public final ConstraintLayout ratingContainer;
   public final AppCompatRatingBar acbRating;
   public final PUITextviewSimplePrimary tvRatingValue;

   public RatingBinding(ConstraintLayout ratingContainer, AppCompatRatingBar acbRating, PUITextviewSimplePrimary tvRatingValue, int variant) {
      this.variant = variant;
      this.ratingContainer = ratingContainer;
      this.acbRating = acbRating;
      this.tvRatingValue = tvRatingValue;
   }

   @Override
   public final View getRoot() {
      // A default-only switch, so variant 0 or any other number returns ratingContainer.
      switch(this.variant) {
      case 0:
      default:
         return this.ratingContainer;
      }
   }
}
