// Stand-in for AndroidX AppCompat's AppCompatDelegate: the object an AppCompatActivity hands its
// base context, content view and configuration changes to.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public abstract class AppCompatDelegate {

    /** The context the activity attaches as its base. */
    public abstract Context attachBaseContext2(Context context);

    public abstract void setContentView(int layoutResId);

    public abstract void setContentView(View view);

    public abstract <T extends View> T findViewById(int id);

    public abstract void onConfigurationChanged(Configuration newConfig);

    /** The plain delegate: content goes to the activity's window. */
    public static AppCompatDelegate create(Activity activity) {
        return new WindowDelegate(activity);
    }

    static final class WindowDelegate extends AppCompatDelegate {
        private final Activity activity;

        WindowDelegate(Activity activity) {
            this.activity = activity;
        }

        @Override
        public Context attachBaseContext2(Context context) {
            return context;
        }

        @Override
        public void setContentView(int layoutResId) {
            activity.getWindow().setContentView(layoutResId);
        }

        @Override
        public void setContentView(View view) {
            activity.getWindow().setContentView(view);
        }

        @Override
        public <T extends View> T findViewById(int id) {
            return activity.getWindow().findViewById(id);
        }

        @Override
        public void onConfigurationChanged(Configuration newConfig) {
        }
    }
}
