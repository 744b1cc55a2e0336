// Stand-in for the placeholder a Mavericks state holder starts from before any state is set (one
// instance, told apart by identity).
package coroutines;

public final class DefaultState {
    public static final DefaultState INSTANCE = new DefaultState();

    private DefaultState() {
    }
}
