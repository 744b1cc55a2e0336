/*
 * Member-less marker type; ErrorCallback casts the loader's held activity to it.
 */
package app.api2;

public interface ReservationView {}
