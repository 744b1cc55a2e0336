package app.billing

import flows.StateSource

/** Holds the state of the billing address form. */
class AddressStateHolder(@JvmField val state: StateSource)
