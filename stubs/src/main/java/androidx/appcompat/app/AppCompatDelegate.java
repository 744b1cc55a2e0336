// Stand-in for AndroidX AppCompat's AppCompatDelegate: the object an AppCompatActivity hands its
// base context, content view and configuration changes to.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import app.callbacks.ActionBarHelper;

public abstract class AppCompatDelegate {

    /** The context the activity attaches as its base. */
    public abstract Context attachBaseContext2(Context context);

    public abstract void setContentView(int layoutResId);

    public abstract void setContentView(View view);

    public abstract <T extends View> T findViewById(int id);

    public abstract void onConfigurationChanged(Configuration newConfig);

    // Added for i.TextAwareDelegate: the delegates of the activities that are created and not yet
    // destroyed, held weakly, and the lock their list is changed under.
    public static final Object activeDelegatesLock = new Object();
    private static final ArrayList<WeakReference<AppCompatDelegate>> activeDelegates = new ArrayList<>();

    // Added for i.TextAwareDelegate: a delegate is listed once; collected ones leave the list.
    public static void addActiveDelegate(AppCompatDelegate delegate) {
        synchronized (activeDelegatesLock) {
            removeActiveDelegate(delegate);
            activeDelegates.add(new WeakReference<>(delegate));
        }
    }

    // Added for i.TextAwareDelegate.
    public static void removeActiveDelegate(AppCompatDelegate delegate) {
        synchronized (activeDelegatesLock) {
            Iterator<WeakReference<AppCompatDelegate>> it = activeDelegates.iterator();
            while (it.hasNext()) {
                AppCompatDelegate listed = it.next().get();
                if (listed == delegate || listed == null) {
                    it.remove();
                }
            }
        }
    }

    // Added for i.TextAwareDelegate: night mode as set on this delegate (-100, unspecified, until set).
    private int localNightMode = -100;

    // Added for i.TextAwareDelegate: as in AppCompat, a created delegate is an active one.
    public void onCreate(Bundle savedInstanceState) {
        addActiveDelegate(this);
    }

    // Added for i.TextAwareDelegate.
    public void onDestroy() {
        removeActiveDelegate(this);
    }

    // Added for i.TextAwareDelegate: no view of its own is made here; the inflater makes it.
    public View createView(View parent, String name, Context context, AttributeSet attrs) {
        return null;
    }

    // Added for i.TextAwareDelegate: the plain delegate installs no view factory.
    public void installViewFactory() {
    }

    // Added for i.TextAwareDelegate.
    public int getLocalNightMode() {
        return localNightMode;
    }

    // Added for i.TextAwareDelegate.
    public void setLocalNightMode(int mode) {
        // The mode is only stored here, unlike AppCompat's delegate, which also applies it at once
        // once the base context is attached and may recreate the activity.
        localNightMode = mode;
    }

    // Added for i.TextAwareDelegate (the remaining lifecycle calls): nothing to do in the stand-in.
    public void onPostCreate(Bundle savedInstanceState) {
    }

    public void onPostResume() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    // Added for i.TextAwareDelegate.
    public abstract void addContentView(View view, ViewGroup.LayoutParams layoutParams);

    public abstract void setContentView(View view, ViewGroup.LayoutParams layoutParams);

    public abstract Context getActionBarThemedContext();

    public abstract MenuInflater getMenuInflater();

    public abstract void invalidateOptionsMenu();

    public abstract boolean requestWindowFeature(int featureId);

    public abstract void setSupportActionBar(Toolbar toolbar);

    // Added for io.ralbetia.padamvx.MainActivity: setSupportActionBar under its minified name.
    public final void B(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /** The bar of the toolbar set as the action bar, or null before one is set. */
    public abstract ActionBarHelper getSupportActionBar();

    public abstract void setTitle2(CharSequence title);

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

        private boolean subDecorInstalled;

        // As under AppCompat's themes, the window has no title bar of its own (a toolbar set as the
        // action bar takes its place) unless the activity's theme sets windowActionBar, which keeps
        // the window's own action bar. Done once, at onCreate or at the first content set before it.
        private void ensureSubDecor() {
            if (subDecorInstalled) {
                return;
            }
            subDecorInstalled = true;
            TypedArray theme = activity.obtainStyledAttributes(new int[]{androidx.appcompat.R.attr.windowActionBar});
            boolean windowActionBar = theme.getBoolean(0, false);
            theme.recycle();
            if (!windowActionBar) {
                activity.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            }
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            ensureSubDecor();
        }

        @Override
        public void setContentView(int layoutResId) {
            ensureSubDecor();
            activity.getWindow().setContentView(layoutResId);
        }

        @Override
        public void setContentView(View view) {
            ensureSubDecor();
            activity.getWindow().setContentView(view);
        }

        @Override
        public <T extends View> T findViewById(int id) {
            return activity.getWindow().findViewById(id);
        }

        /**
         * Nothing is done with the change here, unlike AppCompat's delegate, which passes it on to
         * its action bar and reapplies day and night.
         */
        @Override
        public void onConfigurationChanged(Configuration newConfig) {
        }

        // Added for i.TextAwareDelegate: these go to the activity and its window.
        @Override
        public void addContentView(View view, ViewGroup.LayoutParams layoutParams) {
            activity.getWindow().addContentView(view, layoutParams);
        }

        @Override
        public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
            ensureSubDecor();
            activity.getWindow().setContentView(view, layoutParams);
        }

        @Override
        public Context getActionBarThemedContext() {
            return activity;
        }

        @Override
        public MenuInflater getMenuInflater() {
            return new MenuInflater(activity);
        }

        @Override
        public void invalidateOptionsMenu() {
            activity.invalidateOptionsMenu();
        }

        @Override
        public boolean requestWindowFeature(int featureId) {
            return activity.getWindow().requestFeature(featureId);
        }

        @Override
        public void setSupportActionBar(Toolbar toolbar) {
            activity.setActionBar(toolbar);
        }

        @Override
        public ActionBarHelper getSupportActionBar() {
            android.app.ActionBar bar = activity.getActionBar();
            return bar == null ? null : new ActionBarHelper(bar);
        }

        @Override
        public void setTitle2(CharSequence title) {
            activity.getWindow().setTitle(title);
        }
    }
}
