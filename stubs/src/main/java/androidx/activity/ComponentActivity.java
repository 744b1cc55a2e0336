// Stand-in for androidx.activity's ComponentActivity, on android.app.Activity: the base of
// FragmentActivity, holding the OnBackPressedDispatcher back presses go to.
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
    private final r onBackPressedDispatcher = new r();

    {
        onBackPressedDispatcher.a = super::onBackPressed;
    }

    public r getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.c();
    }
}
