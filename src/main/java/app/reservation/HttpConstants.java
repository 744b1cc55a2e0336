package app.reservation;

/**
 * Constants of the app's HTTP helpers; the helpers read value before building a request, which
 * loads the class first.
 */
public final class HttpConstants {
    public static final int value = 0;
}
