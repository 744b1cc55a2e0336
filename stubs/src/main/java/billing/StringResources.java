// Stand-in for Compose's stringResource: a string of the app's resources, read through the
// provided Context.
package billing;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import runtime.Composer;

public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, Composer composer) {
        return ((Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext)).getString(id);
    }

    // Added for app.signin.AnimatedPhoneFieldLambda: stringResource under the name it calls.
    public static String string(int id, Composer composer) {
        return stringResource(id, composer);
    }

    // Added for app.signin.SignInFormLambda: stringResource(id, formatArgs), the string formatted
    // with the arguments.
    public static String formatString(int id, Object[] formatArgs, Composer composer) {
        return ((Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext)).getString(id, formatArgs);
    }
}
