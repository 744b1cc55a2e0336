// Stand-in for ZXing's ResultPoint: a point found in a scanned image, and the distance between two.
package barcode;

public class ResultPoint {
    public final float x;
    public final float y;

    public ResultPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static float distance(ResultPoint first, ResultPoint second) {
        double dx = first.x - second.x;
        double dy = first.y - second.y;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
