// Stand-in for Compose's DisposableEffectImpl: the remembered entry of a DisposableEffect; this host
// runs effects during composition, so the effect runs when the entry is made, keeping its
// disposal.
package runtime;

import kotlin.jvm.functions.Function1;

public final class DisposableEffectEntry {
    public final Effects.Disposable disposable;

    public DisposableEffectEntry(Function1 effect) {
        this.disposable = (Effects.Disposable) effect.invoke(new Effects.DisposableScope());
    }
}
