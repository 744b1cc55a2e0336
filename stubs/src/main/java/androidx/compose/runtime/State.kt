// Stand-in for Compose's State: a holder whose current value is read.
package androidx.compose.runtime

interface State<out T> {
    val value: T
}
