// Stand-in for Kotlin's Unit under its minified name: a is the one instance.
package Db;

public final class x_2 {
    /**
     * Its toString is Object's here; Kotlin's Unit gives kotlin.Unit.
     */
    public static final x_2 a = new x_2();

    private x_2() {
    }
}
