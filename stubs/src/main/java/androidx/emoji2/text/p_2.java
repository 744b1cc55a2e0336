// Stand-in for emoji2's FontRequestMetadataLoader: what loads the emoji font of a font request, on
// the executor it is given (q, set under its lock o). Fonts are not fetched from providers here
// (FontsContract), so a load fails.
package androidx.emoji2.text;

import android.content.Context;

import java.util.concurrent.Executor;

import app.emoji.LoaderCallback;
import fonts.FontQuery;

public class p_2 implements MetadataLoader {
    public final Context context;
    public final FontQuery query;
    public final Object o = new Object();
    public Executor q;

    public p_2(Context context, FontQuery query) {
        this.context = context.getApplicationContext();
        this.query = query;
    }

    @Override
    public void load(LoaderCallback loaderCallback) {
        Executor executor;
        synchronized (o) {
            executor = q;
        }
        Runnable fail = () -> loaderCallback.onError(new RuntimeException("fetchFonts failed: fonts of " + query.authority + " are not fetched here"));
        if (executor != null) {
            executor.execute(fail);
        } else {
            fail.run();
        }
    }
}
