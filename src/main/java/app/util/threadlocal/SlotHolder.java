/*
 * Holds the constant INDEX, which is zero. The static block fills a local array with four new
 * ThreadLocal instances.
 */
package app.util.threadlocal;

public abstract class SlotHolder {

    static {
        INDEX = 0;
        ThreadLocal[] threadLocals = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            threadLocals[i] = new ThreadLocal<>();
        }
    }

    public static final int INDEX;

}
