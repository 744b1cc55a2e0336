/*
 * Kotlin property reference to the saveAccountToLink getter of NetworkingLinkSignupState, kept in
 * one static instance. The getter returns an Async.
 */
package dordevik.signup.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupState;

public final class SaveAccountPropertyReference extends PropertyReference1Impl {
    public static final SaveAccountPropertyReference saveAccountProperty = new SaveAccountPropertyReference(
            NetworkingLinkSignupState.class, "saveAccountToLink", "getSaveAccountToLink()Lcom/airbnb/mvrx/Async;", 0);

    @Override
    public final Object get(Object networkingLinkSignupState) {
        // The unchecked cast means that any other argument type fails with ClassCastException.
        return ((NetworkingLinkSignupState) networkingLinkSignupState).getSaveAccountToLink();
    }

    public SaveAccountPropertyReference(Class cls, String name, String signature, int flags) {
        super(cls, name, signature, flags);
    }
}
