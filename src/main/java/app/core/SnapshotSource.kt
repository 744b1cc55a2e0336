/*
 * A function object that reads a value from its source each time it is invoked, so every call
 * returns the current value. Kind 29 is the only kind supported.
 */
package app.core

import app.webview.ViewFactory

/**
 * The block a snapshot flow reads; [kind] picks what it reads from [source]. Kind 29: the content
 * of a web view's [ViewFactory].
 */
class SnapshotSource(@JvmField val kind: Int, private val source: Any) : () -> Any? {
    /**
     * Every kind other than 29 throws IllegalArgumentException when the object is invoked, not
     * when it is built.
     */
    override fun invoke(): Any? = when (kind) {
        // The source is cast to ViewFactory only at invoke time, so an object of the wrong type
        // fails then with ClassCastException.
        29 -> (source as ViewFactory).content.value
        else -> throw IllegalArgumentException("Unknown snapshot source kind $kind")
    }
}
