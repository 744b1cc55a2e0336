/*
 * Kotlin property reference to the payload getter of NetworkingLinkSignupState, held in one static
 * instance. The getter returns an Async.
 */
package dordevik.signup.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupState;

public final class PayloadPropertyReference extends PropertyReference1Impl {
    public static final PayloadPropertyReference payloadProperty = new PayloadPropertyReference(NetworkingLinkSignupState.class,
            "payload", "getPayload()Lcom/airbnb/mvrx/Async;", 0);

    @Override
    public final Object get(Object obj) {
        // Any argument that is not a NetworkingLinkSignupState throws ClassCastException.
        return ((NetworkingLinkSignupState) obj).getPayload();
    }

    public PayloadPropertyReference(Class cls, String name, String signature, int flags) {
        super(cls, name, signature, flags);
    }
}
