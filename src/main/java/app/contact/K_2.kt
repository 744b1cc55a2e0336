package app.contact

/** A label given in several languages ([o]: its text by language code). */
class K_2(@JvmField val o: Map<String, String>)
