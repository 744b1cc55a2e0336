package geo;

/** A place, kept by a result fetch across its suspension. */
public final class Location2 {
}
