/*
 * A base button with helpers that switch its background between two drawable resources and set a
 * text color that contrasts with a given color.
 */
package app.ui.button;

import android.content.Context;
import android.util.AttributeSet;

import app.billing.ActivityNavigator;
import o.p_2;

public abstract class StatefulButton extends p_2 {
  // Does nothing.
  public final void setDisableButClickable(boolean isDisable) {

  }

  /**
   * Only the background resource changes here. The enabled state and click handling stay as they
   * are.
   */
  public final void setIsDisableButClickable(boolean isDisable) {
    if (isDisable) {
      this.setBackgroundResource(2131166083);
    } else {
      this.setBackgroundResource(2131166084);
    }
  }

  public final void setAccessibleColor(int color) {
    this.setTextColor(ActivityNavigator.contrastingColor(color));
  }

  public StatefulButton(int defStyleAttr, Context context, AttributeSet attrs) {
    super(defStyleAttr, context, attrs);
  }
}
