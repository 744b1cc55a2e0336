// Stand-in for Compose's Android composition locals (minified F_2): the Context composables run
// in, the same local that interop.ViewInterop reads, the cache of vector images loaded from
// resources, and the Configuration, View and LifecycleOwner the host provides.
package androidx.compose.ui.platform;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import app.theme.cache.ResourceCache;

import interop.ViewInterop;
import runtime.ComposeScope;

public final class AndroidCompositionLocals_androidKt {
    /** The Context; the host provides it, and reading it without one fails as in Compose. */
    public static final ComposeScope LocalContext = ViewInterop.LOCAL_CONTEXT;

    // Added for app.billing.StringFormatter: LocalContext (b) and LocalImageVectorCache (c) under the
    // minified names it reads; the cache is one for the app, its keys holding the theme.
    @SuppressWarnings("unchecked")
    public static final ComposeScope<Context> b = LocalContext;
    private static final ResourceCache IMAGE_VECTOR_CACHE = new ResourceCache();
    /**
     * Falls back to one app-wide cache when none is provided, where Compose's
     * LocalImageVectorCache fails.
     */
    public static final ComposeScope<ResourceCache> c = new ComposeScope<>(() -> IMAGE_VECTOR_CACHE);

    // Added for app.billing.ComposeUtils: LocalConfiguration, the Configuration the host provides;
    // reading it without one fails as in Compose.
    public static final ComposeScope<Configuration> LocalConfiguration = new ComposeScope<>(() -> {
        throw new IllegalStateException("CompositionLocal LocalConfiguration not present");
    });

    // Added for app.chip.ChipSelectableModifier: LocalView, the view the composition is shown in;
    // reading it without one fails as in Compose.
    public static final ComposeScope<View> LocalView = new ComposeScope<>(() -> {
        throw new IllegalStateException("CompositionLocal LocalView not present");
    });

    // Added for app.shared.helpers.DialogUtils: LocalLifecycleOwner (d), the owner the host provides,
    // failing without one, and LocalView under its minified name (f).
    public static final ComposeScope<androidx.lifecycle.LifecycleOwner> d = new ComposeScope<>(() -> {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    });
    public static final ComposeScope<View> f = LocalView;

    private AndroidCompositionLocals_androidKt() {
    }
}
