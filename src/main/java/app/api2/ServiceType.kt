/*
 * A two-valued enum; NEXT_SERVICE is ordinal 0 and DATES ordinal 1.
 */
package app.api2

/** Whether a search asks for the next service from now or for the dates the user picked. */
enum class ServiceType {
    NEXT_SERVICE,
    DATES,
}
