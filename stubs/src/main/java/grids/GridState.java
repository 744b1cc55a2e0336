// Stand-in for Compose's LazyGridState; only its type is used.
package grids;

public final class GridState {
}
