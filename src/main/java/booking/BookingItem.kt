/*
 * Five constants; reordering them changes their ordinals but not their names.
 */
package booking

/** A kind of payment method a booking can be paid with, parcelled by its name. */
enum class BookingItem {
    Card,
    SepaDebit,
    Ideal,
    GooglePay,
    Link,
}
