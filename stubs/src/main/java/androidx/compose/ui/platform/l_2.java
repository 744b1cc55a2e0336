// Stand-in for Compose UI's NoInspectorInfo (minified name B): the inspector info of a modifier
// that records none.
package androidx.compose.ui.platform;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class l_2 {
    public static final Function1<Object, Object> B = info -> Unit.INSTANCE;

    private l_2() {
    }
}
