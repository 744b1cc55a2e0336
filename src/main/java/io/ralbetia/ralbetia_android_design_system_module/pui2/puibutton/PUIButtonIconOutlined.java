/*
 * Outlined icon button with a fixed style and one image tint. It gets a different tinted
 * background only while the enabled flag inherited from TintedImageView is false.
 */
package io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton;

import android.content.Context;
import android.util.AttributeSet;

import app.widget.TintedImageView;

public final class PUIButtonIconOutlined extends TintedImageView {
  public PUIButtonIconOutlined(Context context, AttributeSet attributeSet) {
    super(2131951947, context, attributeSet);
    this.setImageTint(2131034921);
    if (!this.enabled) {
      this.setBackgroundTinted(2131165899);
    }
  }
}
