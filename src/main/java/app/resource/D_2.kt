/*
 * Callback interface receiving a G_2 target through its single method d.
 */
package app.resource

/** Told of a resource target to act on. */
interface D_2 {
    fun d(target: G_2)
}
