/*
 * An abstract LinearLayout that inflates pui_banner into itself in its constructor and offers
 * setters for its background, icon, message text and message style. Every setter finds its view
 * through findCachedView, so the subclass must return the inflated views for layout_banner, the
 * icon id and the message id. The casts expect an ImageView for the icon and a TextView for the
 * message.
 */
package banner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.ralbetia.padamvx.R;

/**
 * Base of the design system's banners: an icon, a message and a close button inflated into this
 * layout. Subclasses supply the cached view lookup every setter goes through.
 */
public abstract class BannerBase extends LinearLayout {
    public BannerBase(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        View.inflate(context, R.layout.pui_banner, this);
    }

    /**
     * Called by every setter with one of the three banner ids; a null return makes that setter
     * throw.
     */
    public abstract View findCachedView(int id);

    /** The background goes on the banner's inner layout. */
    public void setBannerBackground(Drawable background) {
        findCachedView(R.id.layout_banner).setBackground(background);
    }

    public void setBannerIcon(Drawable icon) {
        ((ImageView) findCachedView(R.id.imageView_banner_icon)).setImageDrawable(icon);
    }

    /** Tints the icon shown now; an icon set later keeps its own colour. */
    public void setBannerIconColor(int color) {
        Drawable icon = ((ImageView) findCachedView(R.id.imageView_banner_icon)).getDrawable();
        if (icon != null) {
            // mutate() gives this drawable its own state before the tint, so other uses of the
            // same drawable resource keep their colour.
            icon.mutate().setTint(color);
        }
    }

    /** Size in scaled pixels (sp). */
    public void setBannerTextSize(float size) {
        ((TextView) findCachedView(R.id.textView_banner_message)).setTextSize(size);
    }

    /** fontRes is a font resource id. */
    public void setBannerTextTypeface(int fontRes) {
        ((TextView) findCachedView(R.id.textView_banner_message)).setTypeface(getResources().getFont(fontRes));
    }

    /** The message, as a banner's text. */
    public void setText(String message) {
        setMessage(message);
    }

    public void setMessage(String message) {
        ((TextView) findCachedView(R.id.textView_banner_message)).setText(message);
    }
}
