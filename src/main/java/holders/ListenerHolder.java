/*
 * A mutable box that is passed by reference, so the listener inside it can be replaced or cleared
 * later.
 */
package holders;

/**
 * Holds the listener that a posted task reports to; null while there is none.
 */
public final class ListenerHolder {
    public Object listener;
}
