// Stand-in for Compose UI's NoInspectorInfo (minified name, its one instance B): the inspector info
// of a modifier that records none.
package androidx.compose.ui.platform;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class l_2 implements Function1<Object, Object> {
    public static final l_2 B = new l_2();

    private l_2() {
    }

    @Override
    public Object invoke(Object info) {
        return Unit.INSTANCE;
    }
}
