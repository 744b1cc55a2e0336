// Stand-in for Compose's BaselineShift, a multiple of the font's ascent.
package textstyle;

public final class BaselineShift {
    public final float multiplier;

    public BaselineShift(float multiplier) {
        this.multiplier = multiplier;
    }
}
