package i;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import app.localization.LocaleContext;

/**
 * Delegate that wraps an activity's own delegate and makes the context it attaches locale-aware;
 * everything else goes to the wrapped delegate.
 */
public final class F_2 extends AppCompatDelegate {
    public final AppCompatDelegate delegate;
    public final Context baseContext;

    public F_2(AppCompatDelegate delegate, Context baseContext) {
        this.delegate = delegate;
        this.baseContext = baseContext;
    }

    @Override
    public Context attachBaseContext2(Context context) {
        return LocaleContext.wrapContext(delegate.attachBaseContext2(context));
    }

    @Override
    public void setContentView(int layoutResId) {
        delegate.setContentView(layoutResId);
    }

    @Override
    public void setContentView(View view) {
        delegate.setContentView(view);
    }

    @Override
    public <T extends View> T findViewById(int id) {
        return delegate.findViewById(id);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        delegate.onConfigurationChanged(newConfig);
    }
}
