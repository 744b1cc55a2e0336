// Stand-in for AndroidX ViewBinding's ViewBinding: a generated binding that hands out the root
// view of the layout it bound.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
