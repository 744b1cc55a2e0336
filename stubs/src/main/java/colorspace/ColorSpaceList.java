// Stand-in for Compose's ColorSpaces: WORKING is CIE XYZ, the space the colour converter builds a
// colour in before converting it to the target space.
package colorspace;

public final class ColorSpaceList {
    public static final ColorSpaceRef WORKING = new ColorSpaceRef("CIE XYZ");

    private ColorSpaceList() {
    }
}
