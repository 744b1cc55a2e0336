package flows

/** The state an address form starts from: the country it is filled in for. */
data class StateSource(val countryCode: String?)
