// Stand-in for Compose's Key(nativeKeyCode) as the code calls it: the key of an Android key code,
// the key code in the high 32 bits.
package keyinput

object EnumLookup {
    @JvmStatic
    fun keyFor(keyCode: Int): Long = keyCode.toLong() shl 32
}
