// Stand-in for Compose's painterResource.
package uikit;

import android.content.Context;

import interop.ViewInterop;
import painting.PainterRef;
import runtime.Composer;

public final class Painters {
    private Painters() {
    }

    public static PainterRef load(int resId, Composer composer) {
        return new PainterRef(resId, (Context) composer.consume(ViewInterop.LOCAL_CONTEXT));
    }

    // Added for app.signin.AnimatedPhoneFieldLambda: load under the name it calls.
    public static PainterRef painter(int resId, Composer composer) {
        return load(resId, composer);
    }
}
