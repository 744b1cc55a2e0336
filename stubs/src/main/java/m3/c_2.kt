// Stand-in for the unboxed Stripe SourceOrder.Item.Type: the API code of each type, 1 to 3.
package m3

object c_2 {
    @JvmStatic
    fun n(type: Int): String = when (type) {
        1 -> "sku"
        2 -> "tax"
        3 -> "shipping"
        else -> throw IllegalArgumentException("No order item type $type")
    }
}
