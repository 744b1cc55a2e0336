// Stand-in for the TextUnit type table: Unspecified, Sp and Em, as tags in bits 32 and up.
package units;

public final class TextUnits {
    public static final TextUnitKind[] KINDS = {new TextUnitKind(0L), new TextUnitKind(1L << 32),
            new TextUnitKind(2L << 32)};

    private TextUnits() {
    }
}
