// Stand-in for Compose's PointerType: whether a pointer's type is the given one (1 is touch).
package pointertype;

public final class PointerTypes {
    private PointerTypes() {
    }

    public static boolean isType(int type, int expected) {
        return type == expected;
    }
}
