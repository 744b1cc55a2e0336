// Stand-in for Compose's Saver: the pair of functions that save a value and restore it.
package saveable;

public class StateSaver {
    public final Object first;
    public final Object second;

    public StateSaver(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
