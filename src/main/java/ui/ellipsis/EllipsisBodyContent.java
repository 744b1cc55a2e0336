/*
 * Renders the full text with one ellipsis character appended, as the first of two composition
 * passes, so that a layout result covering that character can be captured. The compose runtime
 * calls invoke with a composer and a change-flag int and receives Unit. The shared
 * textLayoutResultRef is wrapped in a PropositionsGroup and passed to Text in the same argument
 * slot where EllipsisWrapLayout passes its onTextLayout callback. EllipsisMeasureLambda builds
 * this content, measures it, and then reads the same reference.
 */
package ui.ellipsis;

import kotlin.Unit;

import font.FontFamily;
import font.FontStyle;
import font.FontWeight;

import textstyle.TextAlignment;
import style.TextDecoration;

import material.TextKt;

import runtime.ComposeRuntime;
import runtime.ComposeScope;
import runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import text.TextStyling;

public final class EllipsisBodyContent extends Lambda implements Function2 {
    public final String text;
    /**
     * Appended exactly once to the text. Its glyph's bounding box is what EllipsisWrapLayout
     * measures to size the ellipsis.
     */
    public final char ellipsis;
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
    public final TextStyling style;
    /**
     * Change flags from the caller's composable. Parts of them are forwarded into Text's own
     * change-flag arguments.
     */
    public final int changed;
    public final int changed1;
    public final ObjectRef textLayoutResultRef;

    public EllipsisBodyContent(String str, char c, long j, long j2, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long j3, TextDecoration textDecoration, TextAlignment textAlign, long j4, boolean z, TextStyling textStyle, int i, int i2, ObjectRef objectRef) {
        super(2);
        this.text = str;
        this.ellipsis = c;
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
        this.style = textStyle;
        this.changed = i;
        this.changed1 = i2;
        this.textLayoutResultRef = objectRef;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bits 0, 1 and 3 equal to 2 mean the parent reported no argument changes. If the composer
        // also allows skipping, the previously emitted Text is kept and nothing is laid out again.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeScope scope = ComposeRuntime.scope;
            // The ellipsis character sits at index text.length() of this string.
            // EllipsisWrapLayout reads the bounding box at getLastIndex(text) + 1 to get the
            // ellipsis glyph's width.
            String str = this.text + this.ellipsis;
            PropositionsGroup group = new PropositionsGroup(this.textLayoutResultRef, 0);
            int i = this.changed;
            int i2 = this.changed1;
            TextStyling style = this.style;
            // The two change-flag words are masked and shifted so that each parameter's bits line
            // up with Text's own parameter slots. changed1 bits are moved left by 3 and by 9 to
            // skip the slots this call fills with constants.
            TextKt.Text(str, null, this.color, this.fontSize, this.fontStyle, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, 0, this.softWrap, 0, 0, group, style, composer, (i & 896) | (i & 7168) | (i & 57344) | (i & 458752) | (i & 3670016) | (i & 29360128) | (i & 234881024) | (i & 1879048192), (i2 & 14) | ((i2 << 3) & 896) | ((i2 << 9) & 3670016), 26626);
        }
        return Unit.INSTANCE;
    }
}
