/*
 * A base activity that replaces the AppCompat delegate with a TextAwareDelegate wrapping the
 * original one. The wrapper is cached per activity in the shared static DelegateCache map. After
 * each configuration change the activity passes itself to b_2.d0.
 */
package app2;

import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.delegate.DelegateCache;

import i.TextAwareDelegate;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivity extends AppCompatActivity {
    @Override
    public final AppCompatDelegate getDelegate() {
        AppCompatDelegate delegate = super.getDelegate();
        Intrinsics.checkNotNullExpressionValue(delegate, "getDelegate(...)");
        // Reuse the wrapping delegate cached for this activity, or create and cache a new one.
        WeakHashMap delegates = DelegateCache.delegates;
        // Keys are weak, as in any WeakHashMap, and values are WeakReferences, so a wrapper can be
        // collected between calls. A cleared reference reads as null, and a new wrapper is then
        // built and stored.
        Reference reference = (WeakReference) delegates.get(this);
        TextAwareDelegate wrapped;
        if (reference != null) {
            wrapped = (TextAwareDelegate) reference.get();
        } else {
            wrapped = null;
        }
        if (wrapped == null) {
            wrapped = new TextAwareDelegate(delegate, this);
            delegates.put(this, new WeakReference<>(wrapped));
        }
        return wrapped;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // This runs only after the superclass has applied the new configuration.
        android.support.v4.media.session.b_2.d0(this);
    }
}
