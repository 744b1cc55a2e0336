// Kotlin's Unit under the name the code reads it by: INSTANCE is kotlin.Unit.INSTANCE itself.
package results;

import kotlin.Unit;

public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private VoidResult() {
    }
}
