// Stand-in for a packed Compose size as the size callbacks receive it: width in the high 32 bits,
// height in the low 32 bits, in pixels.
package units;

public class Constraints {
    public final long packedValue;

    public Constraints(long packedValue) {
        this.packedValue = packedValue;
    }
}
