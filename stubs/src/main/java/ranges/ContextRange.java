// Stand-in for ZXing's PDF417 BoundingBox, as far as the rows it spans (minRow to maxRow).
package ranges;

public final class ContextRange {
    public final int minRow;
    public final int maxRow;

    public ContextRange(ContextRange box) {
        this.minRow = box.minRow;
        this.maxRow = box.maxRow;
    }
}
