// Stand-in for AndroidX Fragment's FragmentContainerView, on android.widget.FrameLayout: the
// container fragments' views are added to; the fragment class its android:name gives is added to
// it when the layout holding it is a fragment's.
package androidx.fragment.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FragmentContainerView extends FrameLayout {
    public final String fragmentName;

    public FragmentContainerView(Context context) {
        super(context);
        fragmentName = null;
    }

    public FragmentContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fragmentName = attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "name");
    }
}
