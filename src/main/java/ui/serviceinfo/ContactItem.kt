/*
 * An enum of three contact kinds and an immutable contact record whose name property returns its
 * title.
 */
package ui.serviceinfo

/** How a contact of the service is reached. */
enum class ContactType {
    PHONE,
    EMAIL,
    CONTACT_FORM
}

/** One way to contact the service: what it is, the number or address, and its kind. */
class ContactItem(val title: String, val subtitle: String, val type: ContactType) {
    /** The title, as the contact dialog lists it. */
    val name: String get() = title
}
