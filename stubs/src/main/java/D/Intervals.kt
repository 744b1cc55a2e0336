// Stand-ins for Compose's lazy list pieces under their minified names (D): an interval of item
// indices the beyond-bounds layout keeps composed (i_2: start a, end b) and the layout info of an
// item (E_2: its index b).
package D

data class i_2(@JvmField val a: Int, @JvmField val b: Int)

class E_2(@JvmField val b: Int)
