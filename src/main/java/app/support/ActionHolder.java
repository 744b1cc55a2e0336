/*
 * An immutable pair of a kind number and a byte, both fixed in the constructor.
 */
package app.support;

/**
 * One holder class serves several owners; kind says which (14: the measurement invalidator of an
 * item list state), and flag is the byte it was made with.
 */
public final class ActionHolder {
    public final int kind;
    public final byte flag;

    public ActionHolder(int kind, byte flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
