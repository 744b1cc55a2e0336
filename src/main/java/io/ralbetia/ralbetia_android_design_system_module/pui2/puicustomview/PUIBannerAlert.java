/*
 * Sets up a banner for alerts. Once the BannerBase constructor has run, it hands a background
 * drawable, an icon drawable and a text size of 16 to the base class setters, then hides the close
 * button. The close button is found through findCachedView, which stores child lookups in
 * viewCache so that later lookups of the same id skip the view-tree search.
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

public final class PUIBannerAlert extends BannerBase {
    /**
     * Maps Integer view ids to child views. Only lookups that found a view are stored, so each key
     * is an id that resolved at least once.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();

    public PUIBannerAlert(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // These checks run after super(...) because Java requires the super call to come first. A
        // null context or attributeSet makes them throw only after the base class has already been
        // built.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        Drawable drawable = context.getDrawable(2131165894);
        // checkNotNull throws if the lookup returned null, so the base setter never receives a
        // null background.
        Intrinsics.checkNotNull(drawable);
        super.setBannerBackground(drawable);
        Drawable iconDrawable = context.getDrawable(2131165706);
        Intrinsics.checkNotNull(iconDrawable);
        super.setBannerIcon(iconDrawable);
        super.setBannerTextSize(16.0f);
        ImageView imageView_close_banner = (ImageView) findCachedView(R.id.imageView_close_banner);
        Intrinsics.checkNotNullExpressionValue(imageView_close_banner, "imageView_close_banner");
        // 4 is View.INVISIBLE. The close icon is not drawn and cannot be seen, but it keeps its
        // space in the layout, which GONE would not.
        imageView_close_banner.setVisibility(4);
    }

    // Looks up a child view by id, caching the result.
    @Override
    public final View findCachedView(int id) {
        Integer num = id;
        LinkedHashMap cache = this.viewCache;
        View view = (View) cache.get(num);
        // On a miss the view tree is searched, and a null result is returned without being cached,
        // so an absent id is searched again on every call. For example, the first call for
        // imageView_close_banner stores the ImageView and the second returns it from the map.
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
