// Stand-in for Compose's AbstractApplier: the node tree an applier edits, from its root, with the
// node that inserts, moves and removals act on (current), entered with down and left with up.
package runtime;

import java.util.ArrayDeque;
import java.util.Deque;

public abstract class BaseApplier {
    public final Object root;
    public Object current;
    private final Deque<Object> stack = new ArrayDeque<>();

    public BaseApplier(Object root) {
        this.root = root;
        this.current = root;
    }

    public void down(Object node) {
        stack.push(current);
        current = node;
    }

    public void up() {
        current = stack.pop();
    }

    public abstract void insertTopDown(int index, Object instance);

    public abstract void insertAt(int index, Object instance);

    public abstract void move(int from, int to, int count);

    public abstract void remove(int index, int count);

    /**
     * Abstract here and resets nothing; Compose's AbstractApplier.clear empties the stack, returns
     * current to root and calls onClear.
     */
    public abstract void clear();
}
