/*
 * Second composition pass: it shortens the text in the middle when its measured width exceeds the
 * maximum width of the given constraints. It reads the TextLayoutResult captured by the first
 * pass, where the text was laid out with one ellipsis character appended. If the text overflows,
 * whole chunks bounded by the lineBreaks offsets are taken alternately from the start and the end
 * while they fit beside the ellipsis width. The result is head + ellipsisText + tail. That string
 * is remembered, keyed on the text, ellipsisText and the layout result, and then drawn with Text.
 */
package ui.ellipsis;

import kotlin.Result;
import kotlin.Unit;

import font.FontFamily;
import font.FontStyle;
import font.FontWeight;

import textstyle.TextAlignment;
import style.TextDecoration;

import material.TextKt;

import unit.Constraints;

import runtime.Composer;
import runtime.EmptyMarker;

import util.TextJoiner;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.ResultKt;

import kotlin.text.StringsKt;

import geometry.Rect;

import collections.CollectionsKt;
import collections.CollectionsKt__CollectionsKt;

import text.TextLayoutResult;
import text.TextStyling;

import java.util.ArrayList;
import java.util.List;

public final class EllipsisWrapLayout extends Lambda implements Function2 {
    public final String text;
    public final String ellipsisText;
    public final ObjectRef textLayoutResultRef;
    public final int changed;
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
    public final int changed1;
    public final long constraints;
    public final int ellipsisCount;
    public final List lineBreaks;

    public EllipsisWrapLayout(String str, String str2, ObjectRef objectRef, int i, long j, long j2, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long j3, TextDecoration textDecoration, TextAlignment textAlign, long j4, boolean z, Function1 function1, TextStyling textStyle, int i2, long j5, int i3, List list) {
        super(2);
        this.text = str;
        this.ellipsisText = str2;
        this.textLayoutResultRef = objectRef;
        this.changed = i;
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
        this.changed1 = i2;
        this.constraints = j5;
        this.ellipsisCount = i3;
        this.lineBreaks = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only bits 0, 1 and 3 of the change flags decide whether this group may be skipped.
        int flags = ((Number) obj2).intValue() & 11;
        Unit unit = Unit.INSTANCE;
        if (flags == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ObjectRef ref = this.textLayoutResultRef;
            Object layoutResult = ref.element;
            // The replaceable group holds the remembered string so that its slot position stays
            // stable between recompositions.
            composer.startReplaceableGroup(1618982084);
            String str = this.text;
            boolean changed = composer.changed(str);
            String str2 = this.ellipsisText;
            boolean changed2 = changed | composer.changed(str2);
            // Any change to the text, the ellipsis string or the layout-result object invalidates
            // the remembered string.
            boolean changed3 = composer.changed(layoutResult) | changed2;
            Object rememberedValue = composer.rememberedValue();
            // EmptyMarker.INSTANCE means no value has been stored in this slot yet, so the string
            // is always computed on first composition.
            if (changed3 || rememberedValue == EmptyMarker.INSTANCE) {
                Object t = ref.element;
                Intrinsics.checkNotNull(t);
                // The box of the last real character of text. The ellipsis glyph sits one index
                // after it, so this right edge is where the text alone ends. When that edge is
                // within maxWidth, the original text is remembered unchanged.
                Rect lineEnd = ((TextLayoutResult) t).getBoundingBox(StringsKt.getLastIndex(str));
                long j = this.constraints;
                float maxWidth = Constraints.maxWidth(j);
                if (!(lineEnd.right <= maxWidth)) {
                    Object t2 = ref.element;
                    Intrinsics.checkNotNull(t2);
                    // The appended ellipsis glyph's width is multiplied by ellipsisCount. For
                    // example, an 8-pixel glyph with a count of 3 reserves 24 pixels, so a
                    // 200-pixel maxWidth leaves 176 for the head and tail.
                    float ellipsisWidth = ((TextLayoutResult) t2).getBoundingBox(StringsKt.getLastIndex(str) + 1).getWidth() * this.ellipsisCount;
                    float availableWidth = Constraints.maxWidth(j) - ellipsisWidth;
                    // index moves forward as head characters are taken, and lastIndex moves
                    // backward as tail characters are taken. The search stops once they meet.
                    int lastIndex = StringsKt.getLastIndex(str);
                    List list = this.lineBreaks;
                    // lastChunk is the next chunk to take from the end, and firstChunk is the next
                    // one from the start. arrayList collects the head characters and arrayList2
                    // the tail characters.
                    int lastChunk = CollectionsKt__CollectionsKt.getLastIndex(list);
                    ArrayList arrayList = new ArrayList();
                    ArrayList arrayList2 = new ArrayList();
                    int size = list.size();
                    float headWidth = 0.0F;
                    float tailWidth = 0.0F;
                    int index = 0;
                    int firstChunk = 0;
                    // Take whole chunks alternately from the start and the end while they fit beside the ellipsis.
                    outer:
                    for (int step = 0; step < size && index < lastIndex; step++) {
                        Object t3 = ref.element;
                        Intrinsics.checkNotNull(t3);
                        Rect headBox = ((TextLayoutResult) t3).getBoundingBox(index);
                        Object t4 = ref.element;
                        Intrinsics.checkNotNull(t4);
                        Rect tailBox = ((TextLayoutResult) t4).getBoundingBox(lastIndex);
                        // The head is tried while it is no wider than the tail, and only if the
                        // glyph at index still fits. Only that first glyph's width is tested here;
                        // the whole chunk is checked after it is read.
                        if (!(headWidth <= tailWidth) || !(headBox.getWidth() + headWidth + tailWidth <= availableWidth)) {
                            // Otherwise the tail is tried, under the mirrored width test on the
                            // glyph at lastIndex. If neither side may grow, the break below ends
                            // the search.
                            if (headWidth >= tailWidth && tailBox.getWidth() + (headWidth + tailWidth) <= availableWidth) {
                                int intValue = ((Number) list.get(lastChunk)).intValue();
                                int previousChunk = lastChunk - 1;
                                // Tail chunk length is the difference between its end offset and
                                // the previous one. With [4, 9, 15] and lastChunk 2, the length is
                                // 15 − 9 = 6.
                                int chunkLength = intValue - ((Number) list.get(previousChunk)).intValue();
                                ArrayList arrayList3 = new ArrayList();
                                int i3 = 0;
                                while (true) {
                                    if (i3 >= chunkLength) {
                                        if (headWidth + tailWidth <= availableWidth) {
                                            // Characters are read right to left and inserted at
                                            // the front, so arrayList3 is already in reading
                                            // order. The chunk then goes in front of the tail
                                            // chunks already kept, and only if head and tail
                                            // together still fit.
                                            arrayList2.addAll(0, arrayList3);
                                            lastChunk = previousChunk;
                                        }
                                        // A fully read tail chunk moves on to the next alternation
                                        // step, whether or not it was kept.
                                        continue outer;
                                    }
                                    Object createFailure;
                                    try {
                                        // Any exception from reading or measuring a character is
                                        // wrapped as a Result failure instead of being thrown.
                                        arrayList3.add(0, Character.valueOf(str.charAt(lastIndex)));
                                        Object t5 = ref.element;
                                        Intrinsics.checkNotNull(t5);
                                        tailWidth += ((TextLayoutResult) t5).getBoundingBox(lastIndex).getWidth();
                                        lastIndex--;
                                        createFailure = unit;
                                    } catch (Throwable th) {
                                        createFailure = ResultKt.createFailure(th);
                                    }
                                    if (Db.i_2.exceptionOrNull(createFailure) != null) {
                                        // On a failure this leaves the character loop, and the
                                        // break that follows ends the whole search. The partly
                                        // read tail chunk is not kept.
                                        break;
                                    }
                                    i3++;
                                }
                            }
                            break;
                        }
                        // The first chunk's length is its own end offset, and later chunks use the
                        // difference from the previous offset. With [4, 9, 15] and firstChunk 1,
                        // the length is 9 − 4 = 5.
                        int headChunkLength = firstChunk == 0 ? ((Number) list.get(firstChunk)).intValue()
                                : ((Number) list.get(firstChunk)).intValue() - ((Number) list.get(firstChunk - 1)).intValue();
                        ArrayList arrayList4 = new ArrayList();
                        for (int i4 = 0; i4 < headChunkLength; i4++) {
                            Object createFailure2;
                            try {
                                arrayList4.add(Character.valueOf(str.charAt(index)));
                                Object t6 = ref.element;
                                Intrinsics.checkNotNull(t6);
                                headWidth += ((TextLayoutResult) t6).getBoundingBox(index).getWidth();
                                index++;
                                createFailure2 = unit;
                            } catch (Throwable th2) {
                                createFailure2 = ResultKt.createFailure(th2);
                            }
                            if (Db.i_2.exceptionOrNull(createFailure2) != null) {
                                // A failure while reading a head character ends the whole search
                                // without keeping the partial chunk.
                                break outer;
                            }
                        }
                        // The head chunk is appended only if the combined head and tail width is
                        // still within availableWidth. firstChunk advances only then.
                        if (headWidth + tailWidth <= availableWidth) {
                            arrayList.addAll(arrayList4);
                            firstChunk++;
                        }
                    }
                    // Joining with an empty separator turns each character list back into a
                    // string. The ellipsis string goes between the head and tail.
                    str = TextJoiner.join(CollectionsKt.joinToString$default(arrayList, "", null, null, null, 62), str2, CollectionsKt.joinToString$default(arrayList2, "", null, null, null, 62));
                }
                // Stores either the original text or the shortened string, so later compositions
                // with unchanged keys reuse it.
                composer.updateRememberedValue(str);
                rememberedValue = str;
            }
            composer.endGroup(false);
            String str3 = (String) rememberedValue;
            int i5 = this.changed;
            int i6 = this.changed1;
            int x = i6 << 9;
            // Compared with the first pass's Text call, this one draws the remembered string,
            // passes 1 instead of 0 after softWrap, and forwards the caller's onTextLayout. Its
            // change flags add the constant 3072 for the slot filled by that literal.
            TextKt.Text(str3, null, this.color, this.fontSize, this.fontStyle, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, 0, this.softWrap, 1, 0, this.onTextLayout, this.style, composer, (i5 & 896) | (i5 & 7168) | (i5 & 57344) | (i5 & 458752) | (i5 & 3670016) | (i5 & 29360128) | (i5 & 234881024) | (i5 & 1879048192), (i6 & 14) | 3072 | ((i6 << 3) & 896) | (x & 458752) | (x & 3670016), 18434);
        }
        return unit;
    }
}
