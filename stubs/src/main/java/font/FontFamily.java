// Stand-in for Compose's FontFamily: a named family of fonts, equal by name.
package font;

public final class FontFamily {
    public final String name;

    public FontFamily(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontFamily && ((FontFamily) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "FontFamily(" + name + ")";
    }

    // Added for app.billing.StringFormatter: FontFamily.Default, the platform's default family.
    public static final FontFamily DEFAULT = new FontFamily("default");
}
