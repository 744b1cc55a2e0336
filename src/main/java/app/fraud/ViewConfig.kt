package app.fraud

/**
 * The billing address a Google Pay request asks for: its format (1 minimal, 2 full), whether it
 * is required and whether a phone number is.
 */
class ViewConfig(
    @JvmField val format: Int,
    @JvmField val isRequired: Boolean,
    @JvmField val isPhoneNumberRequired: Boolean,
)
