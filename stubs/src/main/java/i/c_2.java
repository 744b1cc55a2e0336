// Stand-in for AppCompat's AlertController.AlertParams (minified i.c): what an alert dialog is
// built with: its title (d), icon (c), message (f), whether it can be cancelled (k) and its custom
// view (p).
package i;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class c_2 {
    public Drawable c;
    public CharSequence d;
    public CharSequence f;
    public boolean k = true;
    public View p;
}
