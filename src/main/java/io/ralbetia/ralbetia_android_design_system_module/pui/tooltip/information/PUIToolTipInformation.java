/*
 * Styles a tooltip at construction with a fixed background drawable, an icon tinted with one
 * color, and text in that same color. findCachedView keeps child views it has found in viewCache,
 * keyed by id.
 */
package io.ralbetia.ralbetia_android_design_system_module.pui.tooltip.information;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Objects;

import tooltip.TooltipView;

public final class PUIToolTipInformation extends TooltipView {
  public final LinkedHashMap viewCache;

  public PUIToolTipInformation(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    this.viewCache = new LinkedHashMap<>();

    Drawable drawable = context.getDrawable(2131166104);
    // requireNonNull makes a missing drawable fail here, instead of inside the setter.
    Objects.requireNonNull(drawable);
    
    this.setToolTipBackground(drawable);
    Drawable icon = context.getDrawable(2131166108);
    Objects.requireNonNull(icon);
    // mutate gives the icon its own state before tinting, so the tint does not reach other
    // drawables loaded from the same resource. wrapped and icon are the same object.
    Drawable wrapped = icon.mutate();
    wrapped.setTint(context.getColor(2131034986));
    this.setToolTipIcon(icon);
    this.setTextColor(context.getColor(2131034986));
  }

  // Looks up a child view by id, caching the result.
  @Override
  public final View findCachedView(int id) {
    LinkedHashMap viewCache = this.viewCache;
    Integer key = id;
    View cachedView = (View) viewCache.get(key);
    if (cachedView == null) {
      cachedView = this.findViewById(id);
      // Only non-null results are stored, so an id that is not found is searched for again on
      // every call.
      if (cachedView != null) {
        viewCache.put(key, cachedView);
      } else {
        cachedView = null;
      }
    }
    return cachedView;
  }
}
