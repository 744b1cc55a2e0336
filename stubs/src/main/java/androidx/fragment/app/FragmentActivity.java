// Stand-in for AndroidX's FragmentActivity, on android.app.Activity: hosts the fragment manager
// that adds fragments' views to this activity's containers, and (as its ComponentActivity base)
// the OnBackPressedDispatcher back presses go to.
package androidx.fragment.app;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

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
    public void onBackPressed() {
        onBackPressedDispatcher.c();
    }

    /** The options menu holds the items of the fragments that have some (as well as the activity's). */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean show = super.onCreateOptionsMenu(menu);
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.mHasMenu && fragment.mMenuVisible) {
                fragment.onCreateOptionsMenu(menu, getMenuInflater());
                show = true;
            }
        }
        return show;
    }

    /** A chosen item goes to the fragments with menu items until one handles it. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (super.onOptionsItemSelected(item)) {
            return true;
        }
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.mHasMenu && fragment.onOptionsItemSelected(item)) {
                return true;
            }
        }
        return false;
    }

    /** Permission answers go to the fragments too, as those ask through their activity. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
