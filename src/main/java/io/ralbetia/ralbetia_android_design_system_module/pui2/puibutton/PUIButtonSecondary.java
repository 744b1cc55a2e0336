/*
 * Secondary text button that swaps its background when it is not enabled or is marked
 * disableButClickable, and always sets a fixed accessible color.
 */
package io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton;

import android.content.Context;
import android.util.AttributeSet;

import app.widget.TextButton;

public final class PUIButtonSecondary extends TextButton {
  public PUIButtonSecondary(Context context, AttributeSet attributeSet) {
    super(2131951951, context, attributeSet);
    if (!this.isEnabled() || this.disableButClickable) {
      this.setBackgroundResource(2131165905);
    }

    this.setAccessibleColor(this.getContext().getColor(2131034181));
  }
}
