package app.contact

import org.json.JSONArray

/**
 * The "configuration" object of a territory's json: the ticket products it sells
 * ("ticket_products"), read from the territory's json each time, so a territory rebuilt from a
 * parcel or given new json shows its own; empty when the server sends none.
 */
class TerritoryConfiguration(private val territory: Territory) {
    @JvmField
    val ticketProducts: List<Any?> = object : AbstractList<Any?>() {
        override val size: Int get() = products().length()

        override fun get(index: Int): Any? = products().opt(index)
    }

    private fun products(): JSONArray =
        territory.json.optJSONObject("configuration")?.optJSONArray("ticket_products") ?: JSONArray()
}
