// Stand-in for Compose's TextUnitType under the name the typography code reads: the unit tag of a
// packed TextUnit (Unspecified, Sp or Em), in bits 32 and up.
package units;

public final class TextUnitType {
    public final long type;

    public TextUnitType(long type) {
        this.type = type;
    }
}
