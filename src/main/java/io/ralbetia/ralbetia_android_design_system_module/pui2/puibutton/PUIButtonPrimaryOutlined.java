/*
 * Outlined primary text button. When it is not enabled or is marked disableButClickable, its
 * background and text color are replaced; otherwise this constructor changes nothing after super.
 */
package io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton;

import android.content.Context;
import android.util.AttributeSet;

import app.widget.TextButton;

public final class PUIButtonPrimaryOutlined extends TextButton {
  public PUIButtonPrimaryOutlined(Context context, AttributeSet attributeSet) {
    super(2131951950, context, attributeSet);
    if (!this.isEnabled() || this.disableButClickable) {
      this.setBackgroundResource(2131165908);
      this.setTextColor(this.getContext().getColor(2131034944));
    }
  }
}
