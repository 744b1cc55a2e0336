/*
 * Parses a territory's "config" into item names on every read of config. A missing object or
 * "items" array gives an empty list.
 */
package app.ride

import app.contact.Territory

/** The ride screen's settings of a territory: the items its ride details show ("config" of its JSON). */
class TerritoryConfig(json: org.json.JSONObject?) {
    val items: List<String> = json?.optJSONArray("items")?.let { array -> List(array.length()) { array.getString(it) } } ?: emptyList()
}

/** The territory's ride screen settings. */
val Territory.config: TerritoryConfig get() = TerritoryConfig(json.optJSONObject("config"))
