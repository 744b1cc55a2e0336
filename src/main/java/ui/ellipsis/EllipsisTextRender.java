/*
 * Restart block for a composable scope: when the compose runtime re-runs the scope, it calls
 * ActionBarHelper.render again with every argument captured from the earlier call. The runtime
 * supplies the composer. The stored change flags are passed through
 * ComposeRuntime.updateChangedFlags, and the defaults mask is passed unchanged.
 */
package ui.ellipsis;

import kotlin.Unit;

import font.FontFamily;
import font.FontStyle;
import font.FontWeight;

import textstyle.TextAlignment;
import style.TextDecoration;

import app.callbacks.ActionBarHelper;

import runtime.ComposeRuntime;
import runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import modifiers.Modifier;

import text.TextStyling;

public final class EllipsisTextRender extends Lambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final long fontSize;
    public final FontStyle fontStyle;
    public final FontWeight fontWeight;
    public final FontFamily fontFamily;
    public final long letterSpacing;
    public final TextDecoration textDecoration;
    public final TextAlignment textAlign;
    public final long lineHeight;
    public final boolean softWrap;
    public final Function1 onTextLayout;
    public final TextStyling style;
    public final char ellipsisChar;
    public final int ellipsisCount;
    public final int changed;
    public final int changed1;
    /**
     * Bitmask handed back as the last argument of render, exactly as it was captured.
     */
    public final int defaults;

    public EllipsisTextRender(String str, Modifier modifier, long j, long j2, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long j3, TextDecoration textDecoration, TextAlignment textAlign, long j4, boolean z, Function1 function1, TextStyling textStyle, char c, int i, int i2, int i3, int i4) {
        super(2);
        this.text = str;
        this.modifier = modifier;
        this.color = j;
        this.fontSize = j2;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = j3;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.lineHeight = j4;
        this.softWrap = z;
        this.onTextLayout = function1;
        this.style = textStyle;
        this.ellipsisChar = c;
        this.ellipsisCount = i;
        this.changed = i2;
        this.changed1 = i3;
        this.defaults = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting the lowest bit of changed before updateChangedFlags marks this call as a forced
        // recomposition, while changed1 passes through without that bit.
        ActionBarHelper.render(this.text, this.modifier, this.color, this.fontSize, this.fontStyle, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.softWrap, this.onTextLayout, this.style, this.ellipsisChar, this.ellipsisCount, composer, ComposeRuntime.updateChangedFlags(this.changed | 1), ComposeRuntime.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
