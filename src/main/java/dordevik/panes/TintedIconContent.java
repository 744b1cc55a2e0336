package dordevik.panes;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import runtime.ComposeIcons;
import runtime.Composer;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import graphics.BlendFilters;
import graphics.ColorConversions;
import graphics.TintFilter;

import ui.Alignments;
import ui.BoxAlignment;
import ui.UiModifier;

import app.layout.G_2;

/**
 * Two-argument composable with three shapes chosen by variant. content and modifier change types
 * between them.
 */
public final class TintedIconContent extends Lambda implements Function2 {
    public final long color;
    public final Object content;
    public final int changedFlags;
    public final Object modifier;
    public final int variant;

    /**
     * Always variant 1: modifier is a UiModifier and content is a Function2.
     */
    public TintedIconContent(long color, UiModifier modifier, Function2 content, int changedFlags) {
        super(2);
        this.variant = 1;
        this.color = color;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    /**
     * The caller picks variant. Variant 0 expects content as a String and modifier as a UiModifier. Any
     * value other than 0 or 1 expects content as a K.h_2 and modifier as a Function2.
     */
    public TintedIconContent(long color, Object content, Object modifier, int changedFlags, int variant) {
        super(2);
        this.variant = variant;
        this.color = color;
        this.content = content;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object state, Object changedFlags) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) state;
                // 11 covers bits 0, 1 and 3. The draw is skipped only when bit 1 alone of those is
                // set and getSkipping() returns true.
                if ((((Number) changedFlags).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    node.VectorImage icon = I5.f_2.G();
                    G_2 scale = r0.j.c;
                    // Platform blend-mode filter from API 29, PorterDuff filter before that.
                    ColorFilter colorFilter = Build.VERSION.SDK_INT >= 29 ? BlendFilters.INSTANCE.create(this.color, 5) : new PorterDuffColorFilter(ColorConversions.toArgb(this.color), ColorConversions.toPorterDuffMode(5));
                    TintFilter tint = new TintFilter(colorFilter);
                    // Keeps bits 4 to 6 of changedFlags (mask 112) and adds 24576 (bits 13 and
                    // 14). For example, changedFlags 0x30 gives 0x6030.
                    int i = this.changedFlags & 112 | 24576;
                    // This group is closed by endGroup(false) after the draw, in the same branch.
                    composer.startReplaceableGroup(1595907091);
                    BoxAlignment verticalAlignment = Alignments.CENTER;
                    // i & 112 equals changedFlags & 112, so the last flag argument is those bits
                    // plus 24584, which is 24576 plus bit 3.
                    r0.e_2.a(a.a_2.N(icon, composer), (String) this.content, (UiModifier) this.modifier, verticalAlignment, scale, 1.0f, tint, composer, i & 112 | 24584, 0);
                    composer.endGroup(false);
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) state;
                ((Number) changedFlags).intValue();
                int i2 = this.changedFlags | 1;
                UiModifier modifier = (UiModifier) this.modifier;
                Function2 body = (Function2) this.content;
                J.b_2.a(this.color, modifier, body, composer2, ComposeIcons.updateChangedFlags(i2));
                return unit;
            default:
                Composer composer3 = (Composer) state;
                ((Number) changedFlags).intValue();
                int i3 = this.changedFlags | 1;
                K.h_2 holder = (K.h_2) this.content;
                // Here modifier, not content, holds the Function2 body.
                Function2 inner = (Function2) this.modifier;
                android.support.v4.media.session.b_2.g(this.color, holder, inner, composer3, ComposeIcons.updateChangedFlags(i3));
                return unit;
        }
    }
}
