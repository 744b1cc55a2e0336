/*
 * Binds a linear layout holding one recycler view, either from views passed in or by inflating a
 * layout that is always added to the given parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LinearRecyclerBinding implements ViewBinding {
   public final int variant;
   public final LinearLayout rootLayout;
   public final RecyclerView rvTabBar;

   public LinearRecyclerBinding(LinearLayout rootLayout, RecyclerView rvTabBar, int variant) {
      this.variant = variant;
      this.rootLayout = rootLayout;
      this.rvTabBar = rvTabBar;
   }

   public static LinearRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      View view = inflater.inflate(2131493129, parent, false);
      // The view is added before the lookup, so parent must be non-null, and the view stays
      // attached even if the lookup below throws.
      parent.addView(view);
      RecyclerView rvTabBar = (RecyclerView)ViewBindings.findChildViewById(view, 2131296442);
      if (rvTabBar == null) {
         String resourceName = view.getResources().getResourceName(2131296442);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      // Inflated bindings carry variant 1; getRoot returns rootLayout for it as for every other
      // value.
      return new LinearRecyclerBinding((LinearLayout)view, rvTabBar, 1);
   }

   @Override
   public final View getRoot() {
      switch(this.variant) {
      case 0:
      default:
         return this.rootLayout;
      }
   }
}
