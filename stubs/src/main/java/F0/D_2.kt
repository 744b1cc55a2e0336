// Stand-in for Compose's TextFieldValue as far as its selection: the selected range packed into a
// Long as Compose packs a TextRange (start in the high 32 bits, end in the low ones).
package F0

class D_2(@JvmField val b: Long)
