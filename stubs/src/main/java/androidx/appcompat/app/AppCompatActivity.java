// Stand-in for AndroidX AppCompat's AppCompatActivity, on android.app.Activity (through the
// FragmentActivity stand-in): base context, content view, view look-ups and configuration changes
// go through the activity's delegate, as in AppCompat.
package androidx.appcompat.app;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.callbacks.ActionBarHelper;

public class AppCompatActivity extends FragmentActivity {
    private AppCompatDelegate delegate;

    public AppCompatDelegate getDelegate() {
        if (delegate == null) {
            delegate = AppCompatDelegate.create(this);
        }
        return delegate;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(getDelegate().attachBaseContext2(newBase));
    }

    @Override
    public void setContentView(int layoutResID) {
        getDelegate().setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        getDelegate().setContentView(view);
    }

    @Override
    public <T extends View> T findViewById(int id) {
        return getDelegate().findViewById(id);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getDelegate().onConfigurationChanged(newConfig);
    }

    // Added for i.TextAwareDelegate: as in AppCompat, the delegate installs its view factory and is
    // created before the activity itself, is destroyed with it, and gives its menu inflater.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppCompatDelegate delegate = getDelegate();
        delegate.installViewFactory();
        delegate.onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getDelegate().onDestroy();
    }

    @Override
    public MenuInflater getMenuInflater() {
        return getDelegate().getMenuInflater();
    }

    // Added for the screens with a toolbar: it becomes the action bar, whose title and up button
    // they set.
    public void setSupportActionBar(Toolbar toolbar) {
        getDelegate().setSupportActionBar(toolbar);
    }

    public ActionBarHelper getSupportActionBar() {
        return getDelegate().getSupportActionBar();
    }

    // Added for io.ralbetia.padamvx.MainActivity: getDelegate, getSupportActionBar and
    // getSupportFragmentManager under their minified names.
    public final AppCompatDelegate D0() {
        return getDelegate();
    }

    public final ActionBarHelper E0() {
        return getSupportActionBar();
    }

    public final FragmentManager F0() {
        return getSupportFragmentManager();
    }
}
