/*
 * Binds a route tag row of three text views inside a constraint layout, built either from views
 * passed in or by inflate, which finds the three texts by id. The getters return the same views
 * under positional names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.ralbetia.padamvx.R;

public final class TripleTextBinding implements ViewBinding {
   public final int variant;
   public final ConstraintLayout clStatusContainer;
   public final TextView tvStatusText;
   public final TextView tvMessageText;
   public final TextView tvExtraText;

   public TripleTextBinding(ConstraintLayout clStatusContainer, TextView tvStatusText, TextView tvMessageText, TextView tvExtraText, int variant) {
      this.variant = variant;
      this.clStatusContainer = clStatusContainer;
      this.tvStatusText = tvStatusText;
      this.tvMessageText = tvMessageText;
      this.tvExtraText = tvExtraText;
   }

   @Override
   public final View getRoot() {
      // Default-only switch: every variant returns clStatusContainer.
      switch(this.variant) {
      case 0:
      default:
         return this.clStatusContainer;
      }
   }

   // The route tags' row (TripAdapter kind 3): the mode, the line and the arrow to the next tag.
   public final TextView getFirstTextView() {
      return tvStatusText;
   }

   public final TextView getSecondTextView() {
      return tvMessageText;
   }

   public final TextView getThirdTextView() {
      return tvExtraText;
   }

   /**
    * The same object getRoot returns, typed as ConstraintLayout so callers can use it without a
    * cast.
    */
   public final ConstraintLayout getRootLayout() {
      return clStatusContainer;
   }

   public static TripleTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(R.layout.item_route_leg_tag, parent, attachToParent);
      // findViewById results go in unchecked, with mode, line and arrow in that order to match the
      // first, second and third getters; an absent id leaves a null field, and the variant is
      // always 0.
      return new TripleTextBinding((ConstraintLayout) view, view.findViewById(R.id.route_tag_mode),
            view.findViewById(R.id.route_tag_line), view.findViewById(R.id.route_tag_arrow), 0);
   }
}
