// Stand-in for Compose's text selection handle image (createHandleImage): a circle of the radius
// with its top-left quarter squared off, in black, to be tinted when drawn.
package android.support.v4.media.session;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import cache.DrawCacheScope;
import com.stripe.android.financialconnections.ui.TextResource;
import kotlin.jvm.functions.Function0;
import nodes.UiNode;
import runtime.Composer;
import ui.EmptyModifier;
import graphics.CachedPath;

public final class ButtonLabelCompose {
    private ButtonLabelCompose() {
    }

    public static CachedPath createPath(DrawCacheScope scope, float radius) {
        int side = Math.max(1, (int) Math.ceil(radius * 2));
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        canvas.drawCircle(radius, radius, radius, paint);
        canvas.drawRect(0f, 0f, radius, radius, paint);
        return new CachedPath(bitmap);
    }

    // Added for app.dispatch.TitleLambda: Stripe Financial Connections' text button, which the
    // shrinker merged in here: a button node whose payload is onClick, showing the text.
    public static void Button(TextResource text, Function0 onClick, Function0 onLongClick, Composer composer, int changed) {
        composer.createNode(() -> new UiNode("button", EmptyModifier.INSTANCE, onClick));
        composer.emitText(text.resolve(composer));
        composer.endNode();
    }
}
