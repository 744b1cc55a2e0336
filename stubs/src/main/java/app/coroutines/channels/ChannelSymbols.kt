// Stand-in for kotlinx.coroutines' channel symbol that marks a slot holding no element.
package app.coroutines.channels

object ChannelSymbols {
    @JvmField
    val NO_ELEMENT = Any()
}
