// Stand-in for Compose's LocalActivityResultRegistryOwner: the owner provided in the composition,
// else the first ActivityResultRegistryOwner along the LocalContext's wrappers, else null.
package launchers;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import runtime.ComposeScope;
import runtime.Composer;

public final class RegistryOwners {
    public static final ComposeScope<ActivityResultRegistryOwner> LOCAL = new ComposeScope<>(() -> null);

    private RegistryOwners() {
    }

    public static ActivityResultRegistryOwner current(Composer composer) {
        ActivityResultRegistryOwner provided = (ActivityResultRegistryOwner) composer.consume(LOCAL);
        if (provided != null) {
            return provided;
        }
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        while (context != null) {
            if (context instanceof ActivityResultRegistryOwner) {
                return (ActivityResultRegistryOwner) context;
            }
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        return null;
    }
}
