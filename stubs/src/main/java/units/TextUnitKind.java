// Stand-in for Compose's TextUnitType: the unit tag of a packed TextUnit.
package units;

public class TextUnitKind {
    public final long type;

    public TextUnitKind(long type) {
        this.type = type;
    }
}
