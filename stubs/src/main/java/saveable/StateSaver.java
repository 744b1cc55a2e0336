// Stand-in for Compose's Saver: the pair of functions that restore a value from what was saved
// (restore, one argument) and save it (save, taking the saver scope and the value), given in that
// order, as a_2.a0 builds one.
package saveable;

public class StateSaver {
    public final Object restore;
    public final Object save;

    public StateSaver(Object restore, Object save) {
        this.restore = restore;
        this.save = save;
    }
}
