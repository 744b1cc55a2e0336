/*
 * Primary icon button with an image tint, a separate background when not enabled, and a fixed
 * accessible color. Its setters later change the background opacity or the icon tint.
 */
package io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton;

import android.content.Context;
import android.util.AttributeSet;

import app.widget.TintedImageView;

public final class PUIButtonIconPrimary extends TintedImageView {
  public PUIButtonIconPrimary(Context context, AttributeSet attributeSet) {
    super(2131951948, context, attributeSet);
    this.setImageTint(2131034947);
    if (!this.enabled) {
      this.setBackgroundTinted(2131165902);
    }
    this.setAccessibleColor(this.getContext().getColor(2131034181));
  }
  
  public final void setBackgroundAlpha(float alpha) {
    // alpha is a fraction from 0 to 1 mapped onto 0–255. For example, 0.5 gives 127.5, which the
    // int cast truncates to 127.
    this.getBackground().setAlpha((int) (255 * alpha / 1));
  }
  
  public final void setIconTint(int color) {
    // color is a color resource id resolved through the context. mutate keeps the tint off other
    // drawables that share that resource.
    this.getDrawable().mutate().setTint(this.getContext().getColor(color));
  }
}
