package search;

/**
 * One end of a search.
 */
public abstract class SearchPoint {
    private final SearchAddress address = new SearchAddress();

    public final SearchAddress getAddress() {
        return address;
    }
}
