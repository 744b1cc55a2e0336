// Stand-in for Compose's Painter of a drawable resource.
package painting;

import painter.ImagePainter;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class PainterRef extends ImagePainter {
    public final int resId;
    private final Context context;

    public PainterRef(int resId, Context context) {
        this.resId = resId;
        this.context = context;
    }

    public Drawable drawable() {
        return context.getDrawable(resId);
    }
}
