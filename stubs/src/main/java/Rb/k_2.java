// Kotlin's Intrinsics under its minified name (Rb.k): the checks of runtime.TypeChecks, which
// stands for it.
package Rb;

public final class k_2 extends runtime.TypeChecks {
    private k_2() {
    }
}
