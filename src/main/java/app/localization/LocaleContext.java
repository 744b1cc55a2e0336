/*
 * Prepares a Context for localization in one of three ways. It reuses a context in the wrapper
 * chain that is a LocaleWrapper or already has Position resources. Otherwise it wraps a
 * ContextWrapper in a LocaleWrapper, or as a last resort swaps a plain context's resources field
 * for a Position through reflection. The static fields hold shared state for the wider
 * localization setup.
 */
package app.localization;

import runtime.TypeChecks;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import java.lang.reflect.Field;
import java.util.WeakHashMap;

import resources.Position;

import support.Checks;

import contexts.LocaleWrapper;
import localization.ValueHolder;

public abstract class LocaleContext {
    public static io.sentry.android.core.performance.c_2 tracker;
    public static LocaleConfig config;
    /** The translation update in use: first holds its version. */
    public static ValueHolder delegate;
    /**
     * Keys are held weakly, so entries drop out once their key is garbage collected.
     */
    public static final WeakHashMap contextCache = new WeakHashMap();
    public static final String otaBaseUrl = "https://ota.phraseapp.com";
    public static final long timeoutMillis = 700;

    /**
     * Checks each level before descending and returns the first context in the base-context chain
     * that is a LocaleWrapper or has Position resources. Returns null once a non-wrapper or a null
     * base context is reached.
     */
    public static Context unwrapContext(Context context) {
        if (context instanceof LocaleWrapper) {
            return context;
        }
        if (context.getResources() instanceof Position) {
            return context;
        }
        if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            if (baseContext != null) {
                return unwrapContext(baseContext);
            }
            return null;
        }
        return null;
    }

    public static final Context wrapContext(Context context) {
        TypeChecks.checkNotNullParameter(context, "context");
        Context unwrapped = unwrapContext(context);
        // The result may be an inner base context rather than the context passed in.
        if (unwrapped != null) {
            return unwrapped;
        }
        if (context instanceof ContextWrapper) {
            return new LocaleWrapper(context);
        }
        // Not a wrapper: swap the context's resources field in place via reflection.
        try {
            Resources resources = context.getResources();
            TypeChecks.checkNotNullExpressionValue(resources, "context.resources");
            Position position = new Position(resources);
            Field declaredField = Checks.findResourcesField(context.getClass());
            declaredField.setAccessible(true);
            declaredField.set(context, position);
            declaredField.setAccessible(false);
        } catch (Exception e) {
        }
        return context;
    }
}
