/*
 * Extends StatefulButton with an optional icon drawn as the left compound drawable.
 */
package app.ui.button;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public final class StartIconButton extends StatefulButton {
  public Drawable startIcon;

  public final Drawable getStartIcon() {
    return startIcon;
  }

  /**
   * A null icon is stored but leaves the compound drawables already shown in place. A non-null
   * icon replaces all four, which clears the top, right and bottom drawables.
   */
  public final void setStartIcon(Drawable startIcon) {

    this.startIcon = startIcon;
    if (startIcon != null) {
      this.setCompoundDrawablesWithIntrinsicBounds(startIcon, (Drawable) null, (Drawable) null, (Drawable) null);
    }
  }

  public StartIconButton(int defStyleAttr, Context context, AttributeSet attrs) {
    super(defStyleAttr, context, attrs);
  }
}
