// Stand-in for Compose's PointerInputChange: one pointer's change (its id, type, position and
// previous position packed as Offsets, whether it is down now and was before), which a handler
// may consume.
package pointer;

public final class Transaction {
    public final long id;
    public final int type;
    public final long position;
    public final boolean pressed;
    public long previousPosition;
    public boolean previousPressed;
    private boolean consumed;

    public Transaction(long id, int type, long position, boolean pressed) {
        this.id = id;
        this.type = type;
        this.position = position;
        // The previous position starts as the current one; Compose takes it as an argument.
        this.previousPosition = position;
        this.pressed = pressed;
    }

    public boolean isConsumed() {
        return consumed;
    }

    public void consume() {
        consumed = true;
    }
}
