/*
 * A view binding for a layout whose root FrameLayout holds a FragmentContainerView. The caller
 * passes in both views, and getRoot returns the frame.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentLayoutBinding implements ViewBinding {

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final FrameLayout rootView;

  public FragmentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
