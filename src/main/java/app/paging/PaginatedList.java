package app.paging;

/** Paging settings: how many entries a page or cache may hold; callers may change it. */
public final class PaginatedList {
    public int limit;

    public PaginatedList(int limit) {
        this.limit = limit;
    }
}
