// Stand-in for Material's default ripple alphas over light and over dark content.
package ripple;

public final class AlphaPresets {
    public static final AlphaSet light = new AlphaSet(0.16f, 0.24f, 0.08f, 0.24f);
    public static final AlphaSet dark = new AlphaSet(0.08f, 0.12f, 0.04f, 0.10f);

    private AlphaPresets() {
    }
}
