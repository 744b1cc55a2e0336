/*
 * Row holder for a two-style list: index 0 gets one icon and label, and every other index gets a
 * second pair. Binding also attaches a kind 0 ItemClickListener to the image button, so a tap
 * reports the place to this holder's favorite listener.
 */
package app.ui.adapter;

import L1.i0_2;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.ViewExtensions;
import app.favorites.FavoriteListener;
import app.model.Place;
import app.ui.binding.PanelBinding;

public final class RideHistoryHolder extends i0_2 {

  public final PanelBinding binding;

  public final FavoriteListener listener;

  public RideHistoryHolder(PanelBinding panelBinding, FavoriteListener favoriteListener){
    super((ConstraintLayout) panelBinding.root);
    this.binding = panelBinding;
    this.listener = favoriteListener;

  }

  /**
   * The index only picks between two styles, 0 versus anything else, so index 1 and index 5 look
   * the same. It is also passed on as the position the click reports. Each bind installs a new
   * listener that replaces the previous one, so the holder always reports its latest place and
   * index.
   */
  public final void bind(Place place, int index) {

    if (index == 0) {
        ((ImageButton) binding.container).setImageDrawable(ViewExtensions.getDrawableCompat(((ConstraintLayout) binding.root).getContext(), 2131165714));
    } else {
        ((ImageButton) binding.container).setImageDrawable(ViewExtensions.getDrawableCompat(((ConstraintLayout) binding.root).getContext(), 2131165716));
    }

    if (index == 0) {
        ((TextView) binding.content).setText(((ConstraintLayout) binding.root).getContext().getString(2131886451));
    } else {
        ((TextView) binding.content).setText(((ConstraintLayout) binding.root).getContext().getString(2131886452));
    }

    ((TextView) binding.content).setTextSize(14.0F);
    ((ImageButton) binding.container).setOnClickListener(new ItemClickListener(place, this, index,0));
  }

}
