/*
 * Wraps an ActionBar so callers set its title, subtitle, home button and visibility through one
 * object; each instance method forwards straight to the wrapped bar, and resetLayout replaces
 * every display option with the title alone. The static methods do not touch the bar. render
 * resolves defaulted parameters from a bit mask, builds the ellipsis string and the character
 * boundary list, and measures inside a restart group it registers for reruns. ActionBar emits a
 * node tree for a top app bar, and insertRow, wrap and listOf pass their arguments straight on.
 */
package app.callbacks;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;

import app.billing.ActivityNavigator;

import java.text.BreakIterator;
import java.util.ArrayList;

import app.storage.Transaction;

import font.FontFamily;
import font.FontStyle;
import font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;
import modifiers.Modifier;
import node.VectorImage;
import nodes.UiNode;
import runtime.Composer;
import runtime.RestartScope;
import style.TextDecoration;
import text.TextStyling;
import textstyle.TextAlignment;
import ui.ellipsis.EllipsisMeasureLambda;
import ui.ellipsis.EllipsisTextRender;

/**
 * Text shortened in the middle: when the text is wider than its constraints, whole characters are
 * kept from both ends around ellipsisCount ellipsis characters. The shrinker also put here a
 * stand-in for Stripe Financial Connections' top app bar (ActionBar): the Stripe logo unless
 * hidden, a back arrow when back navigation is allowed, and a close button that runs onCloseClick.
 * An instance is AppCompat's ActionBar as an activity's delegate gives it: the bar of the toolbar
 * the activity took as its action bar.
 */
public final class ActionBarHelper {
    /** Material's Icons.Filled.Close once built (the shrinker kept its cache here); null until then. */
    public static VectorImage closeIcon;

    /**
     * The bar every instance method forwards to; it is fixed at construction, and instances hold
     * no other state.
     */
    private final ActionBar bar;

    public ActionBarHelper(ActionBar bar) {
        this.bar = bar;
    }

    public CharSequence getTitle() {
        return bar.getTitle();
    }

    public void setTitle(CharSequence title) {
        bar.setTitle(title);
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void hide() {
        bar.hide();
    }

    public void setHomeButtonEnabled(boolean enabled) {
        bar.setHomeButtonEnabled(enabled);
    }

    /** setSubtitle under its minified name. */
    public void B0(CharSequence subtitle) {
        setSubtitle(subtitle);
    }

    public void setSubtitle(CharSequence subtitle) {
        bar.setSubtitle(subtitle);
    }

    public void setHomeAsUpIndicator(Drawable indicator) {
        bar.setHomeAsUpIndicator(indicator);
    }

    /** Back to the bar's plain layout: the title alone, before the home options are set again. */
    public void resetLayout() {
        // setDisplayOptions replaces the whole option set, so home-as-up and any other display
        // flags are cleared and only the title stays shown.
        bar.setDisplayOptions(ActionBar.DISPLAY_SHOW_TITLE);
    }

    /** The id of the row the transaction inserts, as app.api.ResponseHandler's cases 0 and 1 ask. */
    public static long insertRow(Transaction transaction, boolean replace) {
        return transaction.insertRow(replace);
    }

    /**
     * The middle-ellipsis text. A set bit of {@code defaults} takes that parameter's default: bit 1
     * modifier (none), 2 color and 3 fontSize (unspecified), 4 fontStyle, 5 fontWeight, 6
     * fontFamily (none), 7 letterSpacing (unspecified), 8 textDecoration, 9 textAlign (none), 10
     * lineHeight (unspecified), 11 softWrap (true), 12 onTextLayout (none), 13 style (the default
     * style), 14 ellipsisChar ('.'), 15 ellipsisCount (3).
     */
    public static void render(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            TextAlignment textAlign, long lineHeight, boolean softWrap, Function1 onTextLayout, TextStyling style,
            char ellipsisChar, int ellipsisCount, Composer composer, int changed, int changed1, int defaults) {
        // Everything emitted between here and endRestartGroup below belongs to this group, so the
        // two calls must stay paired on every path.
        Composer restart = composer.startRestartGroup(-1208254478);
        // Each set bit of defaults, counted from bit 1, swaps in one parameter's default. For
        // example, defaults = 49152 sets bits 14 and 15, so only the ellipsis character and count
        // change, to '.' and 3, and every other value passed in stands.
        Modifier mod = (defaults & 2) != 0 ? Z.i_2.l : modifier;
        long col = (defaults & 4) != 0 ? 0L : color;
        long size = (defaults & 8) != 0 ? 0L : fontSize;
        FontStyle fStyle = (defaults & 16) != 0 ? null : fontStyle;
        FontWeight weight = (defaults & 32) != 0 ? null : fontWeight;
        FontFamily family = (defaults & 64) != 0 ? null : fontFamily;
        long spacing = (defaults & 128) != 0 ? 0L : letterSpacing;
        TextDecoration decoration = (defaults & 256) != 0 ? null : textDecoration;
        TextAlignment align = (defaults & 512) != 0 ? null : textAlign;
        long height = (defaults & 1024) != 0 ? 0L : lineHeight;
        // A set bit forces softWrap to true whatever was passed; with the bit clear, the passed
        // value stands.
        boolean wrap = (defaults & 2048) != 0 || softWrap;
        Function1 layoutCallback = (defaults & 4096) != 0 ? null : onTextLayout;
        TextStyling textStyle = (defaults & 8192) != 0 ? TextStyling.DEFAULT : style;
        char ellipsis = (defaults & 16384) != 0 ? '.' : ellipsisChar;
        int count = (defaults & 32768) != 0 ? 3 : ellipsisCount;

        // The ellipsis string is the character repeated count times, so '.' with 3 gives "...",
        // and a count of 0 or less gives an empty string.
        StringBuilder ellipsisText = new StringBuilder();
        for (int i = 0; i < count; i++) {
            ellipsisText.append(ellipsis);
        }
        // The text is cut only between characters as the user sees them (grapheme clusters), so a
        // surrogate pair or an emoji sequence is never split; each entry is the end of one.
        ArrayList lineBreaks = new ArrayList();
        BreakIterator characters = BreakIterator.getCharacterInstance();
        characters.setText(text);
        // next() yields each boundary after the start, so for "abc" the list is [1, 2, 3]. It
        // never holds 0, and an empty text yields an empty list.
        for (int end = characters.next(); end != BreakIterator.DONE; end = characters.next()) {
            lineBreaks.add(end);
        }
        // The measure lambda below gets this holder; its element starts null.
        ObjectRef textLayoutResultRef = new ObjectRef();
        // The measure lambda receives the resolved values rather than the raw parameters, together
        // with the ellipsis string and the boundary list built above.
        ActivityNavigator.renderMeasuredLayout(mod, new EllipsisMeasureLambda(textLayoutResultRef, text, ellipsis, col, size,
                fStyle, weight, family, spacing, decoration, align, height, wrap, textStyle, changed, changed1,
                ellipsisText.toString(), layoutCallback, count, lineBreaks), restart, 0, 0);

        RestartScope scope = restart.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the raw parameters and the same defaults mask, not the
            // resolved values, so a rerun resolves the defaults again the same way. It is set only
            // when endRestartGroup returns a scope.
            scope.block = new EllipsisTextRender(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily,
                    letterSpacing, textDecoration, textAlign, lineHeight, softWrap, onTextLayout, style, ellipsisChar,
                    ellipsisCount, changed, changed1, defaults);
        }
    }

    /**
     * Compose's bringIntoViewResponder wrapper of a text field's modifier, which the shrinker put
     * here too: no scrolling parent answers bring-into-view requests on this host, so the modifier
     * stays as it is.
     */
    public static ui.UiModifier wrap(ui.UiModifier modifier) {
        // Returns the very modifier object it was given, adding nothing to it.
        return modifier;
    }

    /** Bit 0 of defaults leaves hideStripeLogo at false and bit 1 the elevation at 0. */
    public static void ActionBar(boolean hideStripeLogo, float elevation, boolean allowBackNavigation,
            Function0 onCloseClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1);
        // A set bit 0 forces the logo on: with defaults = 1 and hideStripeLogo true, hideLogo is
        // false and "Stripe" is emitted.
        boolean hideLogo = (defaults & 1) == 0 && hideStripeLogo;
        float barElevation = (defaults & 2) != 0 ? 0f : elevation;
        // Each createNode is closed by a matching endNode, and the bar's own endNode comes last.
        // So the logo text and the back and close nodes are emitted inside the bar.
        composer.createNode(() -> new UiNode("top_app_bar", null, barElevation));
        if (!hideLogo) {
            composer.emitText("Stripe");
        }
        // The back node is created only when back navigation is allowed, and it carries null where
        // the close node carries its action.
        if (allowBackNavigation) {
            composer.createNode(() -> new UiNode("back", null, null));
            composer.endNode();
        }
        // The close node carries onCloseClick as its third argument; it is emitted whether or not
        // the logo or back node is.
        composer.createNode(() -> new UiNode("close", null, onCloseClick));
        composer.endNode();
        composer.endNode();
        composer.endRestartGroup();
    }

    /** Kotlin's listOf(element), as the one-date ride search's answer (BookingInfoCallback) calls it. */
    public static java.util.List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
