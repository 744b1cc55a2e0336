// Stand-in for Compose's GridCells.Fixed, the column count of a lazy grid; only its type is used.
package grid;

public final class CellLayout {
}
