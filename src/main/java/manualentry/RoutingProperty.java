package manualentry;

import com.stripe.android.financialconnections.features.manualentry.ManualEntryState;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Property reference named routing; get calls h() on the state, which must be a ManualEntryState.
 */
public final class RoutingProperty extends PropertyReference1Impl {
    public static final RoutingProperty INSTANCE = new RoutingProperty(ManualEntryState.class, "routing", "getRouting()Ljava/lang/String;", 0);

    public RoutingProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object state) {
        return ((ManualEntryState) state).h();
    }
}
