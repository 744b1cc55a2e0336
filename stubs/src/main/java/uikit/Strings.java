// Stand-in for Compose's stringResource.
package uikit;

import android.content.Context;

import interop.ViewInterop;
import runtime.Composer;

public final class Strings {
    private Strings() {
    }

    public static String resolve(int resId, Composer composer) {
        return ((Context) composer.consume(ViewInterop.LOCAL_CONTEXT)).getString(resId);
    }
}
