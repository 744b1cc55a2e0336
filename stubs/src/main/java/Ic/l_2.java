// Stand-in for composables the shrinker named Ic.l: g shows a title; e Stripe Financial
// Connections' AnnotatedText of a TextResource, showing its text (a string resource formatted with
// its arguments in the composition's context, or the text given); and o, Compose's Offset(x, y),
// packed as geometry.Sizes packs one.
package Ic;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.stripe.android.financialconnections.ui.u_2;
import com.stripe.android.financialconnections.ui.v_2;
import com.stripe.android.financialconnections.ui.w_2;
import runtime.Composer;

public final class l_2 {
    private l_2() {
    }

    public static void g(String title, Composer composer, int changed) {
        composer.emitText(title);
    }

    // Added for app.shared.helpers.DialogUtils.
    public static void e(w_2 text, Object onClickableTextClick, text.TextStyling defaultStyle, Object modifier,
            java.util.Map annotationStyles, int maxLines, int overflow, Composer composer, int changed, int defaults) {
        String shown;
        if (text instanceof u_2) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            shown = context.getString(((u_2) text).id, ((u_2) text).args.toArray());
        } else {
            shown = String.valueOf(((v_2) text).value);
        }
        composer.emitText(shown);
    }

    // Added for app.api.SwitchLambda: Modifier.alpha (u), the opacity the content is drawn at.
    public static ui.UiModifier u(ui.UiModifier modifier, float alpha) {
        return modifier.then(new ui.UiModifier.Element("alpha", alpha));
    }

    // Added for app.api.MultiCaseLambda: Compose's Offset(x, y), packed (o).
    public static long o(float x, float y) {
        return geometry.Sizes.pack(x, y);
    }
}
