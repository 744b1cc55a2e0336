// Stand-in for kotlinx.coroutines' BufferedChannel as far as its onUndeliveredElement handler.
package app.coroutines.channels

open class PassengerCallback(@JvmField val onUndeliveredElement: ((Any?) -> Unit)?)
