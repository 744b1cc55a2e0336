// Stand-in for Compose's TextUnitType: the unit of a packed TextUnit (Unspecified, Sp or Em); the
// code only reads the table of them in TextUnits.
package units;

public final class TextUnitType {
}
