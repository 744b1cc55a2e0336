/*
 * Two int constants, both 0; version is defined from value, so they never differ.
 */
package app.reservation;

/**
 * Constants of the app's HTTP helpers; the helpers read value before building a request, which
 * loads the class first.
 */
public final class HttpConstants {
    public static final int value = 0;
    /** value under the name the map's directions call reads. */
    public static final int version = value;
}
