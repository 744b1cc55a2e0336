// Stand-in for Compose's DisposableEffectImpl: the remembered entry of a DisposableEffect; this host
// runs effects during composition and never leaves one, so the effect runs when the entry is made
// and its disposal is not kept.
package runtime;

import kotlin.jvm.functions.Function1;

public final class DisposableEffectEntry {
    public DisposableEffectEntry(Function1 effect) {
        effect.invoke(new Effects.DisposableScope());
    }
}
