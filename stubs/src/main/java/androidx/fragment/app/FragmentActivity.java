// Stand-in for AndroidX's FragmentActivity, on android.app.Activity: hosts the fragment manager
// that adds fragments' views to this activity's containers.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    private FragmentManager fragments;

    public FragmentManager getSupportFragmentManager() {
        if (fragments == null) {
            fragments = new FragmentManager(this);
        }
        return fragments;
    }
}
