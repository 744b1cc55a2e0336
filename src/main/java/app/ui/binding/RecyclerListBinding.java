/*
 * Wraps a constraint layout and one recycler view, made either by bind from an existing view or by
 * inflate from a layout; the two paths look up different child ids and record variant 1 or 0. The
 * getters give the same root and list under other names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerListBinding implements ViewBinding {
   public final int variant;
   public final ConstraintLayout rootView;
   public final RecyclerView rvHours;

   public RecyclerListBinding(ConstraintLayout rootView, RecyclerView rvHours, int variant) {
      this.variant = variant;
      this.rootView = rootView;
      this.rvHours = rvHours;
   }

   /**
    * Wraps a view that already exists: the view must itself be a ConstraintLayout or the cast
    * throws, and must contain the list child or a NullPointerException names the missing id.
    */
   public static RecyclerListBinding bind(View view) {
      RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, 2131297386);
      if (recyclerView == null) {
         String resourceName = view.getResources().getResourceName(2131297386);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      return new RecyclerListBinding((ConstraintLayout)view, recyclerView, 1);
   }

   public static RecyclerListBinding inflate(LayoutInflater inflater) {
      // Inflated with no parent, so the root gets no layout parameters from a container and is not
      // attached; the caller adds getRoot itself.
      View view = inflater.inflate(2131492930, null, false);
      RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, 2131297384);
      if (recyclerView == null) {
         String resourceName = view.getResources().getResourceName(2131297384);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      ConstraintLayout root = (ConstraintLayout)view;
      // Inflated bindings get variant 0; getRoot returns rootView for both variants.
      return new RecyclerListBinding(root, recyclerView, 0);
   }

   // As the completed booking cards read them: the ratings block and its list.
   public final ConstraintLayout getRootLayout() {
      return rootView;
   }

   public final RecyclerView getListView() {
      return rvHours;
   }

   @Override
   public final View getRoot() {
      switch(this.variant) {
      case 0:
      default:
         return this.rootView;
      }
   }
}
