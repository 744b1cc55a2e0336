// Stand-in for Compose's resources(): the Resources of the Context the composition runs in.
package app.billing;

import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ComposeResources {
    private ComposeResources() {
    }

    public static Resources resources() {
        return AndroidCompositionLocals_androidKt.b.getCurrent().getResources();
    }
}
