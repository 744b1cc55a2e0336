/*
 * Gives read-only views of a territory's "configuration" object that look the json up again on
 * every access and never cache it. When the object or key is missing, the reads fall back to an
 * empty array or false.
 */
package app.contact

import org.json.JSONArray

/**
 * The "configuration" object of a territory's json: the ticket products it sells
 * ("ticket_products") and whether the app runs under the territory's own brand ("is_white_label"),
 * read from the territory's json each time, so a territory rebuilt from a parcel or given new json
 * shows its own; empty or false when the server sends none.
 */
class TerritoryConfiguration(private val territory: Territory) {
    @JvmField
    val ticketProducts: List<Any?> = object : AbstractList<Any?>() {
        override val size: Int get() = products().length()

        // opt returns null for an index outside the array rather than throwing.
        override fun get(index: Int): Any? = products().opt(index)
    }

    /**
     * A missing "configuration" object or a missing key gives false.
     */
    fun isWhiteLabel(): Boolean = territory.json.optJSONObject("configuration")?.optBoolean("is_white_label") ?: false

    private fun products(): JSONArray =
        territory.json.optJSONObject("configuration")?.optJSONArray("ticket_products") ?: JSONArray()
}
