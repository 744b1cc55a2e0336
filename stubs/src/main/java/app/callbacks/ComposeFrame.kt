// Stand-in for Compose's MutableState under the name the press handlers use: a holder whose value
// they read and set.
package app.callbacks

open class ComposeFrame(override var value: Any? = null) : MutableStateHolder
