/*
 * Icon button for map use, built from a fixed style resource. While the inherited enabled flag is
 * false, it gets a separate tinted background.
 */
package io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton;

import android.content.Context;
import android.util.AttributeSet;

import app.widget.TintedImageView;

public final class PUIButtonIconOnMap extends TintedImageView {
  public PUIButtonIconOnMap(Context context, AttributeSet attributeSet) {
    super(2131951946, context, attributeSet);

    if (!this.enabled) {
      this.setBackgroundTinted(2131165896);
    }
  }
}
