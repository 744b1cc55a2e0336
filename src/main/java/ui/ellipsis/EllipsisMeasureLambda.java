/*
 * Measure policy for a SubcomposeLayout that composes and measures in two ordered passes. The
 * first pass subcomposes EllipsisBodyContent and measures it, which should leave a
 * TextLayoutResult in textLayoutResultRef. The second pass subcomposes EllipsisWrapLayout with the
 * incoming constraints, and that content reads the same reference to shorten the text. The layout
 * takes the size of the second pass's placeable. If the reference is still null after the first
 * measure, the layout is zero by zero and places nothing.
 */
package ui.ellipsis;

import font.FontFamily;
import font.FontStyle;
import font.FontWeight;

import textstyle.TextAlignment;
import style.TextDecoration;

import unit.Constraints;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import constraints.ConstraintsHelper;

import lambdas.PlacementLambda;

import collections.EmptyMap;

import extensions.ViewExtensions;

import layout.Measurable;
import r0.LayoutPlaceable;
import layout.SubcomposeMeasureScope;

import text.TextLayoutResult;
import text.TextStyling;

import java.util.ArrayList;
import java.util.List;

public final class EllipsisMeasureLambda extends Lambda implements Function2 {
    public final ObjectRef textLayoutResultRef;
    public final String text;
    public final char ellipsisChar;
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
    public final int changed;
    public final int changed1;
    public final String ellipsisText;
    public final Function1 onTextLayout;
    /**
     * How many ellipsis glyph widths to reserve when EllipsisWrapLayout works out the space left
     * for the head and tail of the text.
     */
    public final int ellipsisCount;
    /**
     * Cumulative end offsets of the chunks the text may be cut at. For example, [4, 9, 15]
     * describes chunks of 4, 5 and 6 characters.
     */
    public final List lineBreaks;

    public EllipsisMeasureLambda(ObjectRef objectRef, String str, char c, long j, long j2, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long j3, TextDecoration textDecoration, TextAlignment textAlign, long j4, boolean z, TextStyling textStyle, int i, int i2, String str2, Function1 function1, int i3, ArrayList arrayList) {
        super(2);
        this.textLayoutResultRef = objectRef;
        this.text = str;
        this.ellipsisChar = c;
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
        this.ellipsisText = str2;
        this.onTextLayout = function1;
        this.ellipsisCount = i3;
        this.lineBreaks = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SubcomposeMeasureScope $this$SubcomposeLayout = (SubcomposeMeasureScope) obj;
        long constraints = ((Constraints) obj2).value;
        Intrinsics.checkNotNullParameter($this$SubcomposeLayout, "$this$SubcomposeLayout");
        // The slot key "MiddleEllipsisText_calculate" keeps this pass's composition separate from
        // the second pass under the same layout. The group key given to composableLambda
        // identifies the lambda across recompositions.
        List measurables = $this$SubcomposeLayout.subcompose(ViewExtensions.composableLambda(566593623, true, new EllipsisBodyContent(this.text, this.ellipsisChar, this.color, this.fontSize, this.fontStyle, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.softWrap, this.style, this.changed, this.changed1, this.textLayoutResultRef)), "MiddleEllipsisText_calculate");
        ((Measurable) measurables.get(0)).measure(ConstraintsHelper.create$default(0, 0, 15));
        TextLayoutResult textLayoutResult = (TextLayoutResult) this.textLayoutResultRef.element;
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        // A null reference means the first pass produced no layout. The remaining steps all depend
        // on it, so an empty layout is returned.
        if (textLayoutResult == null) {
            return $this$SubcomposeLayout.layout(0, 0, emptyMap, PlacementBlocks.NONE);
        }
        // The incoming constraints are captured here because EllipsisWrapLayout compares glyph
        // positions against their maximum width.
        List measurables2 = $this$SubcomposeLayout.subcompose(ViewExtensions.composableLambda(-1570169603, true, new EllipsisWrapLayout(this.text, this.ellipsisText, this.textLayoutResultRef, this.changed, this.color, this.fontSize, this.fontStyle, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.softWrap, this.onTextLayout, this.style, this.changed1, constraints, this.ellipsisCount, this.lineBreaks)), "MiddleEllipsisText_apply");
        LayoutPlaceable placeable = ((Measurable) measurables2.get(0)).measure(constraints);
        // The layout is sized to exactly the second pass's placeable, and PlacementLambda places
        // that placeable.
        return $this$SubcomposeLayout.layout(placeable.width, placeable.height, emptyMap, new PlacementLambda(placeable, 6));
    }
}
