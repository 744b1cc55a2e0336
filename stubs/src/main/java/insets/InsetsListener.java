// Stand-in for AndroidX's OnApplyWindowInsetsListener: applies window insets to a view and says
// what is left.
package insets;

import android.view.View;

public interface InsetsListener {
    WindowInsetsInfo onApplyWindowInsets(View view, WindowInsetsInfo insets);
}
