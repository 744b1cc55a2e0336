/*
 * Exposes SuccessState's completeSession value as one reusable property reference.
 */
package app.success;

import kotlin.jvm.internal.PropertyReference1Impl;

import com.stripe.android.financialconnections.features.success.SuccessState;

// Property reference to SuccessState.completeSession.
public final class CompleteSessionProperty extends PropertyReference1Impl {
    /**
     * Shared instance; the name and JVM getter signature passed here identify the getter that get
     * calls.
     */
    public static final CompleteSessionProperty INSTANCE = new CompleteSessionProperty(SuccessState.class, "completeSession", "getCompleteSession()Lcom/airbnb/mvrx/Async;", 0);

    public CompleteSessionProperty(Class klass, String name, String signature, int flags) {
        super(klass, name, signature, flags);
    }

    @Override
    public final Object get(Object state) {
        // Throws ClassCastException if given anything other than a SuccessState.
        return ((SuccessState) state).getCompleteSession();
    }
}
