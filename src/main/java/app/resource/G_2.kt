/*
 * Single-method interface whose g call asks the target to act.
 */
package app.resource

/** A resource target that can be asked to act. */
interface G_2 {
    fun g()
}
