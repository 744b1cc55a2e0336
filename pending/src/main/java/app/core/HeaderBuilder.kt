/*
 * Keeps one growable list of untyped values and lets several roles share it: header name/value
 * pairs stored flat at even and odd indices, path commands and trim states, ValueEntry items, and
 * a stack of nodes built while reading tokens. build, findValue and removeAll depend on the pair
 * layout, and applyToPath reads the list as trim states. readNode, endElement and addValue push
 * and pop the list's tail to nest values. Methods that cast elements assume the list holds only
 * the kind they cast to.
 */
package app.core

import app.support.MarkerCollection
import app.graphics.PathMeasureHelper
import app.animation.ValueEntry
import app.animation.ValueItem
import app.animation.ValueList
import app.animation.SizeProvider
import app.layout.CountryNames
import app.node.CurveTo
import app.node.HorizontalLine
import app.node.PathOps
import app.node.PathSegment
import app.node.QuadTo
import app.node.SmoothCurve
import app.node.VerticalLine
import android.graphics.Path
import io.sentry.U_2
import io.sentry.W_2
import io.sentry.X_2
import io.sentry.Y_2
import io.sentry.Z_2
import io.sentry.a0_2
import io.sentry.b0_2
import io.sentry.c0_2
import app.content.TrimPathState
import app.motion.SentryHooks
import app.http.Headers
import java.util.ArrayList
import java.util.Collections

class HeaderBuilder : ValueList {

    /**
     * This single backing list serves every role of the class, and nothing separates header pairs
     * from path or tree entries.
     */
    val values: ArrayList<Any?>

    constructor(capacity: Int) {
        values = ArrayList(capacity)
    }

    constructor(list: MutableList<Any?>?) {
        values = ArrayList(list ?: ArrayList(0))
    }

    /**
     * Only count 7 presizes the list to 20 slots; each other count starts with the default empty
     * list.
     */
    constructor(count: Int, marker: Boolean) {
        values = when (count) {
            3 -> ArrayList()
            5 -> ArrayList()
            7 -> ArrayList(20)
            2 -> ArrayList()
            else -> ArrayList()
        }
    }

    /**
     * Adds one ValueEntry per provider index, in index order, each pairing the same touch point
     * with that index's value; a provider of size 0 leaves the list empty.
     */
    constructor(touchX: Float, touchY: Float, provider: SizeProvider) {
        values = ArrayList()
        for (index in 0 until provider.size()) {
            values.add(
                ValueEntry(touchX, touchY, provider.valueAt(index))
            )
        }
    }

    /**
     * Passes the name and then the value to the CountryNames checks before storing; addLenient
     * stores without them.
     */
    fun add(name: String, value: String) {
        CountryNames.checkName(name)
        CountryNames.checkValue(value, name)
        addLenient(name, value)
    }

    fun addLine(value: String) {
        // A leading ':' is not treated as the separator
        val index = value.indexOf(':', 1)
        // Searching from index 1 splits at the first later colon: "a:b:c" gives name "a" and value
        // "b:c", and ":path:x" gives name ":path" and value "x".
        if (index != -1) {
            val name = value.substring(0, index)
            val v = value.substring(index + 1)
            addLenient(name, v)
        } else if (value[0] == ':') {
            addLenient("", value.substring(1))
        } else {
            addLenient("", value)
        }
    }

    /**
     * Appends the name and then the trimmed value back to back, which keeps every name at an even
     * index and its value at the next odd index.
     */
    fun addLenient(name: String, value: String) {
        values.add(name)
        values.add(value.trim())
    }

    fun addCommand(segment: PathSegment) {
        values.add(segment)
    }

    /**
     * A null argument adds nothing, and an empty array is skipped.
     */
    fun addAll(o: Any?) {
        when (o) {
            null -> return
            is Array<*> -> {
                if (o.isNotEmpty()) {
                    values.ensureCapacity(
                        values.size + o.size
                    )
                    Collections.addAll(values, *o)
                }
            }
            is Collection<*> -> {
                // Collection is matched before Iterable because every Collection is also Iterable;
                // this branch copies everything in one call.
                values.addAll(o)
            }
            is Iterable<*> -> {
                for (item in o) {
                    values.add(item)
                }
            }
            is Iterator<*> -> {
                // The iterator is drained, so it is exhausted afterwards.
                while (o.hasNext()) {
                    values.add(o.next())
                }
            }
            else -> {
                throw UnsupportedOperationException("Don't know how to spread ${o.javaClass}")
            }
        }
    }

    fun applyToPath(path: Path) {
        // Walks from the last element to the first, skipping null entries and hidden states; any
        // non-null element that is not a TrimPathState fails the cast.
        for (i in values.size - 1 downTo 0) {
            val trimPath = values[i] as TrimPathState? ?: continue
            if (trimPath.hidden) continue
            // Start and end are divided by 100 and offset by 360, so start 25, end 75 and offset
            // 90 pass 0.25, 0.75 and 0.25.
            PathMeasureHelper.applyTrimPath(
                path,
                trimPath.start.value() / 100f,
                trimPath.end.value() / 100f,
                trimPath.offset.value() / 360f
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun build(): Headers {
        // Every element must be a String, meaning the list holds only name/value pairs, for the
        // array conversion to succeed.
        return Headers((values as List<String>).toTypedArray())
    }

    override fun get(index: Int): ValueItem {
        return values[index] as ValueEntry
    }

    fun close() {
        addCommand(PathOps.CLOSE)
    }

    fun findValue(name: String): String? {
        // Scans names from the last pair backwards and ignores case, so the most recently added
        // match wins: in [a, 1, A, 2], findValue("a") starts at index 2 and returns "2". A list
        // with fewer than two elements returns null.
        for (i in values.size - 2 downTo 0 step 2) {
            if (name.equals(values[i] as String?, ignoreCase = true)) {
                return values[i + 1] as String?
            }
        }
        return null
    }

    fun peekLast(): X_2? {
        // Returns null on an empty list; otherwise the last element must be an X_2.
        return if (values.isEmpty()) null else values.last() as X_2
    }

    fun endElement(): Boolean {
        // A lone element is the finished root, so true ends readNode without popping it.
        if (values.size == 1) {
            return true
        }

        // Pops the finished child and attaches its getValue() to the new tail. Under an a0_2 key,
        // it pops the key and stores the value into the Z_2 map at key.a. Under a Y_2, it appends
        // the value to that list.
        val finishedChild = peekLast()
        dropLast()
        if (peekLast() is a0_2) {
            val key = peekLast() as a0_2?
            dropLast()
            val objectNode = peekLast() as Z_2?
            if (key != null && finishedChild != null && objectNode != null) {
                objectNode.a[key.a] = finishedChild.getValue()
            }
        } else if (peekLast() is Y_2) {
            val arrayNode = peekLast() as Y_2?
            if (finishedChild != null && arrayNode != null) {
                arrayNode.a.add(finishedChild.getValue())
            }
        }
        return false
    }

    fun addValue(source: W_2): Boolean {
        var value = source.e()
        val parent = peekLast()
        // With nothing on the stack, a non-null value becomes the whole result, wrapped in b0_2,
        // and true stops readNode; a null value there is discarded and reading continues.
        if (parent == null && value != null) {
            values.add(b0_2(value))
            return true
        }
        // Under a pending a0_2 key, the key is popped and the value is stored in the Z_2 beneath
        // it; under a Y_2 the value is appended; under any other tail the value is not stored.
        if (peekLast() is a0_2) {
            val key = peekLast() as a0_2
            dropLast()
            (peekLast() as Z_2).a[key.a] = value
        } else if (peekLast() is Y_2) {
            (peekLast() as Y_2).a.add(value)
        }

        return false
    }

    fun horizontalTo(x: Float) {
        addCommand(HorizontalLine(x))
    }

    fun curveTo(x: Float, y: Float) {
        addCommand(CurveTo(x, y))
    }

    fun smoothCurveTo(x: Float, y: Float) {
        addCommand(SmoothCurve(x, y))
    }

    fun quadraticTo(x: Float, y: Float) {
        addCommand(QuadTo(x, y))
    }

    fun readNode(reader: c0_2) {
        // Dispatch on the ordinal of the reader's current token
        val done = when (reader.i0().ordinal) {
            // Ordinals 0 and 2 push a new Y_2 or Z_2 after reader.b() or reader.f(). Ordinals 1
            // and 3 close the tail through endElement, and 4 pushes a key from reader.Y().
            // Ordinals 5 to 8 turn the token into a value for addValue, 9 stops, and any other
            // ordinal is passed over.
            0 -> {
                reader.b()
                values.add(Y_2())
                false
            }
            1 -> {
                reader.o()
                endElement()
            }
            2 -> {
                reader.f()
                values.add(Z_2())
                false
            }
            3 -> {
                reader.t()
                endElement()
            }
            4 -> {
                values.add(a0_2(reader.Y()))
                false
            }
            5 -> {
                addValue(U_2(reader, 0))
            }
            6 -> {
                addValue(MarkerCollection(this, 5, reader))
            }
            7 -> {
                addValue(U_2(reader, 1))
            }
            8 -> {
                reader.a0()
                addValue(SentryHooks(11))
            }
            9 -> {
                true
            }
            else -> false
        }
        // Each token that does not end the read recurses once more, so recursion depth grows with
        // the number of tokens.
        if (!done) {
            readNode(reader)
        }
    }

    fun popLast(): Any? {
        // Unlike dropLast, this returns the removed element and throws IndexOutOfBoundsException
        // on an empty list.
        return values.removeAt(values.size - 1)
    }

    fun dropLast() {
        if (values.isEmpty()) {
            return
        }
        values.removeAt(values.size - 1)
    }

    fun addRaw(o: Any?) {
        values.add(o)
    }

    fun removeAll(name: String) {
        // Steps over names at even indices. After a matching pair is removed, i -= 2 cancels the
        // step so the pair that shifted into place is checked: removing "a" from [a, 1, b, 2, a,
        // 3] leaves [b, 2].
        var i = 0
        while (i < values.size) {
            if (name.equals(values[i] as String?, ignoreCase = true)) {
                values.removeAt(i)
                values.removeAt(i)
                i -= 2
            }
            i += 2
        }
    }

    fun verticalTo(y: Float) {
        addCommand(VerticalLine(y))
    }
}
