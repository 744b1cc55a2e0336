/*
 * Text button with an optional icon, which is kept in startIcon and drawn on the left at its
 * intrinsic size. The background swap for the disabled state runs only when an attribute set is
 * given.
 */
package io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import app.widget.TextButton;

public final class PUIButtonTextIcon extends TextButton {
  public Drawable startIcon;

  public PUIButtonTextIcon(Context context, AttributeSet attributeSet) {
    super(2131951953, context, attributeSet);
    if (attributeSet != null) {
      if (!this.isEnabled() || this.disableButClickable) {
        this.setBackgroundResource(2131165905);
      }
    }
  }

  public final Drawable getStartIcon() {
    return this.startIcon;
  }
  
  public final void setStartIcon(Drawable startIcon) {
    this.startIcon = startIcon;
    // A null argument clears the field but leaves any icon that is already drawn in place.
    if (startIcon != null) {
      this.setCompoundDrawablesWithIntrinsicBounds(startIcon, null, null, null);
    }
  }
}
