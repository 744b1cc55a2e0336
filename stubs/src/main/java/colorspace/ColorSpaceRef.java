// Stand-in for Compose's ColorSpace, known by its name.
package colorspace;

public final class ColorSpaceRef {
    public final String name;

    public ColorSpaceRef(String name) {
        this.name = name;
    }
}
