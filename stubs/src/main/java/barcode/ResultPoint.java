// Stand-in for ZXing's ResultPoint: a point found in a scanned image.
package barcode;

public class ResultPoint {
    public final float x;
    public final float y;

    public ResultPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
