/*
 * Kotlin code calls this as a one-argument function, and invoke switches on kind. The same class
 * can therefore serve every registered case, and a kind with no case fails when it is called
 * rather than when it is constructed.
 */
package callbacks;

import android.util.Log;

import app.map.RouteMapFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One lambda class for several fragment callbacks; kind picks the behaviour and target is the
 * fragment it serves. Kind 24: a walking directions call of the map failed, which is logged and
 * leaves the map as it was.
 */
public final class FragmentCallback extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public FragmentCallback(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object error) {
        switch (kind) {
            case 24:
                // The fragment's tag names the log entry, and a null error is printed as "null".
                Log.w(((RouteMapFragment) target).tag, "directions call failed: " + error);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("FragmentCallback kind " + kind);
        }
    }
}
