// Stand-in for AndroidX's FragmentActivity, on android.app.Activity: hosts the fragment manager
// that adds fragments' views to this activity's containers, and (as its ComponentActivity base)
// the OnBackPressedDispatcher back presses go to; its fragments are resumed with it.
package androidx.fragment.app;

import android.app.Activity;

import androidx.activity.r;

public class FragmentActivity extends Activity {
    private FragmentManager fragments;
    private final r onBackPressedDispatcher = new r();

    {
        onBackPressedDispatcher.a = super::onBackPressed;
    }

    public FragmentManager getSupportFragmentManager() {
        if (fragments == null) {
            fragments = new FragmentManager(this);
        }
        return fragments;
    }

    public r getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    @Override
    protected void onResume() {
        super.onResume();
        getSupportFragmentManager().dispatchResume();
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.c();
    }
}
