/*
 * Sets up a banner for information messages. After the BannerBase constructor, it passes a
 * background, an icon, an icon color and a typeface resource to the base setters, in that order,
 * and then makes the close button visible. The close button is looked up through findCachedView,
 * which keeps found children in viewCache keyed by id.
 */
package io.ralbetia.ralbetia_android_design_system_module.pui2.puicustomview;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import io.ralbetia.ralbetia_android_design_system_module.R;

import java.util.LinkedHashMap;

import banner.BannerBase;

public final class PUIBannerInformation extends BannerBase {
    /**
     * Holds only non-null lookups, keyed by boxed id. Nothing here ever removes an entry.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();

    public PUIBannerInformation(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        Drawable drawable = context.getDrawable(2131165892);
        // Throws if the drawable lookup yields null, which keeps a null background away from
        // setBannerBackground.
        Intrinsics.checkNotNull(drawable);
        super.setBannerBackground(drawable);
        Drawable iconDrawable = context.getDrawable(2131165737);
        Intrinsics.checkNotNull(iconDrawable);
        super.setBannerIcon(iconDrawable);
        // The icon color is set after the icon itself, so it is applied to the drawable that was
        // just installed.
        super.setBannerIconColor(context.getColor(2131035005));
        super.setBannerTextTypeface(2131230720);
        ImageView imageView_close_banner = (ImageView) findCachedView(R.id.imageView_close_banner);
        Intrinsics.checkNotNullExpressionValue(imageView_close_banner, "imageView_close_banner");
        // 0 is View.VISIBLE, so unlike the alert banner this variant shows its close icon.
        imageView_close_banner.setVisibility(0);
    }

    // Looks up a child view by id, caching the result.
    @Override
    public final View findCachedView(int id) {
        Integer num = id;
        LinkedHashMap cache = this.viewCache;
        View view = (View) cache.get(num);
        // A cache hit skips findViewById completely. A null result from the tree is not stored, so
        // later calls keep searching until the view exists.
        if (view == null) {
            View foundView = findViewById(id);
            if (foundView == null) {
                return null;
            }
            cache.put(num, foundView);
            return foundView;
        }
        return view;
    }
}
