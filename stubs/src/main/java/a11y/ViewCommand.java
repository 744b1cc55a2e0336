// Stand-in for AndroidX core's AccessibilityViewCommand as SwipeDismissBehavior's dismiss action
// uses it: performed on a view, it says whether it was done.
package a11y;

import android.view.View;

public interface ViewCommand {
    boolean dismissView(View view);
}
