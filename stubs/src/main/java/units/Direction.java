// Stand-in for Compose's LayoutDirection.
package units;

public enum Direction {
    LTR,
    RTL;

    // Added for app.api.MultiCaseLambda: LTR under the name Kotlin code reads it (L0.j.Ltr).
    public static final Direction Ltr = LTR;
}
