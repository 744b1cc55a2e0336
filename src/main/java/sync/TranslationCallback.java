/*
 * Holds one Kotlin function, set once at construction and read by callers through the public final
 * field onResult.
 */
package sync;

import kotlin.jvm.functions.Function1;

/** Told whether a translation update was stored (true) or not (false). */
public final class TranslationCallback {
    public final Function1 onResult;

    public TranslationCallback(Function1 onResult) {
        this.onResult = onResult;
    }
}
