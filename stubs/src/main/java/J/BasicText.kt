// Stand-ins for the pieces of Compose foundation's BasicText the shrinker gathered in J (minified
// names): the TextDelegate a text is laid out with (e0_2: its text a_3, style b, max and min lines
// c and d, soft wrap e, overflow f, density g, font resolver h and placeholders), the
// TextController around its state (d0_2: the state l, the measure policy m of the text node,
// and the modifiers n, o and p), the empty onTextLayout callbacks (c_2), the resolved inline
// content and the delegate update (C_2), the inline content (I_2) and the lambdas of its children
// (f_2, none: l_2), and the restart blocks of the String (e_2) and annotated (g) texts.
package J

import app.shared.helpers.DialogUtils
import layoutnode.MeasurePolicyRef
import layoutnode.TextSource
import runtime.ComposableLambda
import runtime.Composer
import text.StyledString
import text.TextStyling
import ui.EmptyModifier
import ui.UiModifier

class e0_2(
    @JvmField val a_3: StyledString,
    @JvmField val b: TextStyling?,
    @JvmField val c: Int,
    @JvmField val d: Int,
    @JvmField val e: Boolean,
    @JvmField val f: Int,
    @JvmField val g: androidx.compose.ui.unit.Density,
    @JvmField val h: Any?,
    @JvmField val placeholders: List<*>,
) {
    /** Bit 8 of mask leaves the placeholders at their default, none. */
    constructor(
        text: StyledString, style: TextStyling?, maxLines: Int, minLines: Int, softWrap: Boolean, overflow: Int,
        density: androidx.compose.ui.unit.Density, fontFamilyResolver: Any?, mask: Int,
    ) : this(text, style, maxLines, minLines, softWrap, overflow, density, fontFamilyResolver, emptyList<Any?>())
}

/** The measure policy of a text node: it lays out the text of the state's delegate. */
class TextMeasurePolicy(private val state: A5.i_2) : MeasurePolicyRef("text", null, null), TextSource {
    override fun text(): String = state.n.a_3.text
}

class d0_2(@JvmField val l: A5.i_2) {
    @JvmField
    val m = TextMeasurePolicy(l)

    @JvmField
    val n: UiModifier = UiModifier.Element("textController", l)

    @JvmField
    var o: UiModifier = EmptyModifier.INSTANCE

    @JvmField
    var p: UiModifier = EmptyModifier.INSTANCE

    /** Lays the text out with delegate from now on. */
    fun a(delegate: e0_2) {
        if (l.n !== delegate) {
            l.n = delegate
        }
    }
}

/** onTextLayout callbacks that do nothing, the defaults of the String (p) and annotated (q) texts. */
object c_2 {
    @JvmField
    val p: Qb.c_2 = object : Qb.c_2 {
        override fun H(value: Any?): Any? = Unit
    }

    @JvmField
    val q: Qb.c_2 = p
}

object C_2 {
    /** No inline content: no placeholders, no composables. */
    @JvmField
    val a = Db.g(emptyList<Any?>(), emptyList<Any?>())

    /** updateTextDelegate: current when every input is the same, else a delegate of the inputs. */
    @JvmStatic
    fun b(
        current: e0_2, text: StyledString, style: TextStyling?, density: androidx.compose.ui.unit.Density,
        fontFamilyResolver: Any?, softWrap: Boolean, overflow: Int, maxLines: Int, minLines: Int,
        placeholders: List<*>,
    ): e0_2 =
        if (current.a_3 == text && current.b == style && current.e == softWrap && current.f == overflow &&
            current.c == maxLines && current.d == minLines && current.g == density &&
            current.h === fontFamilyResolver && current.placeholders == placeholders
        ) {
            current
        } else {
            e0_2(text, style, maxLines, minLines, softWrap, overflow, density, fontFamilyResolver, placeholders)
        }
}

/** InlineTextContent: the placeholder the content takes (a) and its composable children (b). */
class I_2(@JvmField val a: Any?, @JvmField val b: Any?)

/** No inline children. */
object l_2 {
    @JvmField
    val a = ComposableLambda(0, false).apply { update({ _: Any?, _: Any? -> Unit }) }
}

/** The inline children of an annotated text: each range's children, given the text they stand for. */
class f_2(private val text: StyledString, private val inlineComposables: List<*>, dirty: Int, kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        for (item in inlineComposables) {
            val range = item as app.callbacks.ClickMatch
            @Suppress("UNCHECKED_CAST")
            (range.item as (Any?, Any?, Any?) -> Any?)(text.text.substring(range.start, range.end), composer, 0)
        }
        return Unit
    }
}

/** Restarts SimpleText with the arguments it was called with. */
class e_2(
    private val text: String, private val modifier: UiModifier?, private val style: TextStyling?,
    private val onTextLayout: Qb.c_2?, private val overflow: Int, private val softWrap: Boolean,
    private val maxLines: Int, private val minLines: Int, private val changed: Int, private val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        DialogUtils.SimpleText(
            text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, composer as Composer,
            this.changed or 1, defaults
        )
        return Unit
    }
}

/** Restarts AnnotatedText with the arguments it was called with. */
class g(
    private val text: StyledString, private val modifier: UiModifier?, private val style: TextStyling?,
    private val onTextLayout: Qb.c_2?, private val overflow: Int, private val softWrap: Boolean,
    private val maxLines: Int, private val minLines: Int, private val inlineContent: Map<*, *>?,
    private val changed: Int, private val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        DialogUtils.AnnotatedText(
            text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent,
            composer as Composer, this.changed or 1, defaults
        )
        return Unit
    }
}
