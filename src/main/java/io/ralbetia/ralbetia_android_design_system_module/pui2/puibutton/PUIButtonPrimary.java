/*
 * Primary text button that reads its accessible color from the PUIButtonPrimary styleable
 * attributes, with a fixed color as the fallback. It uses another background when it is not
 * enabled or is marked disableButClickable.
 */
package io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import attrs.Styleables;

import app.widget.TextButton;

public class PUIButtonPrimary extends TextButton {
  public PUIButtonPrimary(Context context, AttributeSet attributeSet) {
    super(2131951949, context, attributeSet);
 
    // With a null attribute set, neither the background swap nor the accessible color is applied.
    if (attributeSet != null) {
      TypedArray typedArray = this.getContext().obtainStyledAttributes(attributeSet, Styleables.PUIButtonPrimary, 0, 0);
      int accessibleColor = typedArray.getColor(0, this.getContext().getColor(2131034181));
      if (!this.isEnabled() || this.disableButClickable) {
        this.setBackgroundResource(2131165905);
      }

      this.setAccessibleColor(accessibleColor);
    }
  }
}
