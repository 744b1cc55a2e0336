// Stand-in for Compose's Offset value class, boxed: its x and y packed in a long.
package geometry;

public final class Offset {
    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }
}
