package places;

import search.SearchPoint;

/**
 * An end of a search given by an address or coordinates.
 */
public final class PlaceAddress extends SearchPoint {
}
