/*
 * Holds one content slot: its key, the composable content, a composition that starts null, a
 * pending flag, and an observable active flag created as true.
 */
package app.layout;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import runtime.ComposableLambda;
import runtime.Effects;
import androidx.compose.runtime.MutableState;
import runtime.RuntimeMarker;

public final class ContentHolder {

    public Object key;

    public Function2 content;

    public O.w_2 composition;

    public boolean pending;

    public final MutableState active;

    public ContentHolder(Object key, ComposableLambda content) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.key = key;
        this.content = content;
        this.composition = null;
        // Created with the structural policy, so writes that hold an equal value do not trigger
        // recomposition.
        this.active = Effects.mutableStateOf(Boolean.TRUE, RuntimeMarker.STRUCTURAL_POLICY);
    }
}
