/*
 * A single-method interface, so a Kotlin lambda can be passed wherever one is expected.
 */
package runtime

/** Receives the scroll values observed together, each time any of them changes. */
fun interface ScrollTarget {
    fun update(values: Any?)
}
