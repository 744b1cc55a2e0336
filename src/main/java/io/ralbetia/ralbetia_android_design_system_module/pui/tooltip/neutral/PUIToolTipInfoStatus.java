/*
 * Tooltip whose icon and text color follow a status value. setStatus picks one of three icon and
 * color pairs by the status's ordinal and applies the icon and the color together. The constructor
 * pads the content layout that it finds through findCachedView, which keeps found child views in
 * viewCache by id. viewCache is assigned before that lookup because the lookup reads it.
 */
package io.ralbetia.ralbetia_android_design_system_module.pui.tooltip.neutral;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.LinkedHashMap;
import java.util.Objects;

import status.InfoStatus;

import tooltip.TooltipView;

public final class PUIToolTipInfoStatus extends TooltipView {
  public final LinkedHashMap viewCache;

  public PUIToolTipInfoStatus(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    this.viewCache = new LinkedHashMap<>();

    LinearLayout contentLinearLayout = (LinearLayout) this.findCachedView(2131296805);
    // setPadding takes pixels: top and bottom get 10, left and right get 0.
    contentLinearLayout.setPadding(0, 10, 0, 10);
  }

  // Looks up a child view by id, caching the result.
  @Override
  public final View findCachedView(int id) {
    LinkedHashMap viewCache = this.viewCache;
    Integer key = id;
    View cachedView = (View) viewCache.get(key);
    if (cachedView == null) {
      cachedView = this.findViewById(id);
      // A null lookup is not stored, so a missing id is searched for again on each call.
      if (cachedView != null) {
        viewCache.put(key, cachedView);
      } else {
        cachedView = null;
      }
    }
    return cachedView;
  }

  public final void setStatus(InfoStatus infoStatus) {
    // Ordinals 0 and 1 each have their own icon and color, and every other ordinal uses the
    // default branch. infoStatus must not be null, because ordinal() is called on it.
    switch (infoStatus.ordinal()) {
      case 0:
        Context context = this.getContext();
        Drawable icon = context.getDrawable(2131165802);
        Objects.requireNonNull(icon);
        // mutate keeps the tint on this drawable only. The text color set below matches the icon
        // tint.
        Drawable wrapped = icon.mutate();
        wrapped.setTint(context.getColor(2131034989));
        this.setToolTipIcon(icon);
        this.setTextColor(this.getContext().getColor(2131034989));
        break;
      case 1:
        Context context2 = this.getContext();
        Drawable icon2 = context2.getDrawable(2131165706);
        Objects.requireNonNull(icon2);
        Drawable wrapped2 = icon2.mutate();
        wrapped2.setTint(context2.getColor(2131034984));
        this.setToolTipIcon(icon2);
        this.setTextColor(this.getContext().getColor(2131034984));
        break;
      default:
        Context context3 = this.getContext();
        Drawable icon3 = context3.getDrawable(2131165737);
        Objects.requireNonNull(icon3);
        Drawable wrapped3 = icon3.mutate();
        wrapped3.setTint(context3.getColor(2131034990));
        this.setToolTipIcon(icon3);
        this.setTextColor(this.getContext().getColor(2131034990));
        break;
    }
  }
}
