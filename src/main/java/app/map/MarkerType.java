/*
 * Lists the ten kinds of map marker; their declaration order sets their ordinal values.
 */
package app.map;

/**
 * What a marker of the map stands for; the map keeps one marker per type (the via points
 * excepted), and each type has its own icon.
 */
public enum MarkerType {
    DEPARTURE,
    ARRIVAL,
    PICKUP,
    DROPOFF,
    NODE,
    STOP,
    VIA,
    CURRENT_POSITION,
    DEPARTURE_FIXED_LINE,
    ARRIVAL_FIXED_LINE
}
