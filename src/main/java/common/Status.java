/*
 * Code that uses ordinal() or switches on this enum sees positions running from 0 for UNKNOWN to
 * 28 for CANCELED.
 */
package common;

/**
 * Status of a booking as the server reports it. The constants keep the server's order, which the
 * switch tables built over this enum rely on.
 */
public enum Status {
    /**
     * Inserting a constant anywhere but after CANCELED shifts every later ordinal; for example,
     * CANCELED would become 29.
     */
    UNKNOWN,
    INITIAL,
    PENDING,
    SEARCHING,
    PROPOSED,
    ACCEPTED,
    VALIDATED,
    SCHEDULED,
    ASSIGNED,
    DRIVER_EN_ROUTE,
    DRIVER_ARRIVED,
    WAITING_FOR_PASSENGER,
    PICKED_UP,
    ON_BOARD,
    DELAYED,
    REROUTED,
    PAUSED,
    RESUMED,
    ARRIVING,
    DROPPED_OFF,
    NO_SHOW,
    REJECTED,
    EXPIRED,
    UNAVAILABLE,
    PAYMENT_PENDING,
    PAYMENT_FAILED,
    REFUNDED,
    CANCELED_BY_DRIVER,
    CANCELED
}
