// Stand-in for Compose's stringResource: a string of the app's resources, read through the
// provided Context.
package billing;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function1;
import modifiers.Modifier;
import nodes.UiNode;
import runtime.Composer;
import ui.UiModifier;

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

    // Added for app.dispatch.ButtonTextLambda: Compose's Canvas, which the shrinker merged in here: a
    // node laid out by modifier whose payload is the block that draws it on a DrawScope.
    public static void canvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        // onDraw is only held in the node and never run, unlike Compose's Canvas, which calls it
        // on every draw.
        composer.createNode(() -> new UiNode("canvas", (UiModifier) modifier, onDraw));
        composer.endNode();
    }

    // Added for app.shared.helpers.DialogUtils: stringResource (m) and stringResource with format
    // arguments (n), under their minified names.
    public static String m(int id, Composer composer) {
        return stringResource(id, composer);
    }

    public static String n(int id, Object[] formatArgs, Composer composer) {
        return formatString(id, formatArgs, composer);
    }
}
