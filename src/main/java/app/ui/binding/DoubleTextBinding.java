/*
 * Binds a refund rule row, a constraint layout with two text views, built either from views passed
 * in or by inflating the refund rule layout and finding its two text views by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.ralbetia.padamvx.R;

public final class DoubleTextBinding implements ViewBinding {
   public final int variant;
   public final ConstraintLayout clContainer;
   public final TextView tvTitle;
   public final TextView tvContent;

   public DoubleTextBinding(ConstraintLayout clContainer, TextView tvTitle, TextView tvContent, int variant) {
      this.variant = variant;
      this.clContainer = clContainer;
      this.tvTitle = tvTitle;
      this.tvContent = tvContent;
   }

   @Override
   public final View getRoot() {
      // Every variant, including values other than 0 and 1, returns clContainer.
      switch(this.variant) {
      case 0:
      default:
         return this.clContainer;
      case 1:
         return this.clContainer;
      }
   }

   // The refund rules' row (TripAdapter kind 0): what is refunded, then until when.
   public final TextView getTextView1() {
      return tvTitle;
   }

   public final TextView getTextView2() {
      return tvContent;
   }

   public static DoubleTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(R.layout.item_refund_rule, parent, attachToParent);
      // The refund text is looked up first and the delay text second, matching getTextView1 and
      // getTextView2. findViewById gives null for a missing id and nothing checks it, and the
      // variant is always 0.
      return new DoubleTextBinding((ConstraintLayout) view, view.findViewById(R.id.refund_rule_refund),
            view.findViewById(R.id.refund_rule_delay), 0);
   }
}
