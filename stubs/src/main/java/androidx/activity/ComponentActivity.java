// Stand-in for androidx.activity's ComponentActivity, on android.app.Activity: the base of
// FragmentActivity, holding the OnBackPressedDispatcher back presses go to, and the activity result
// registry (l = registerForActivityResult) whose launches start an activity for a result and whose
// callbacks get the results that come back.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResultRegistryOwner;

import contracts.ResultContract;
import kotlin.jvm.functions.Function1;

public class ComponentActivity extends Activity implements ActivityResultRegistryOwner {
    private final r onBackPressedDispatcher = new r();
    private int nextResultKey = 0;
    private final ActivityResultRegistry activityResultRegistry = new ActivityResultRegistry() {
        @Override
        public void onLaunch(int requestCode, ResultContract contract, Object input) {
            startActivityForResult(contract.createIntent(ComponentActivity.this, input), requestCode);
        }
    };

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

    @Override
    public ActivityResultRegistry getActivityResultRegistry() {
        return activityResultRegistry;
    }

    /** registerForActivityResult: the callback gets the contract's result of each launch. */
    public final ActivityResultRegistry.Launcher l(ResultContract contract, Function1 callback) {
        return activityResultRegistry.register("activity_rq#" + nextResultKey++, contract, callback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
