package search;

/**
 * Where a searched place is: its coordinates, its address and the name shown for it.
 */
public final class SearchAddress {
    public double latitude;
    public double longitude;
    public String formattedAddress;
    public String name;
}
