// Stand-in for Compose UI's KeyEventType equality (KeyEventType.equals-impl0).
package compare;

public final class ComposeFunctions {
    private ComposeFunctions() {
    }

    public static boolean matches(int first, int second) {
        return first == second;
    }
}
