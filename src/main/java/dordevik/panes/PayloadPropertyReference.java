/*
 * Property reference to the payload of a LinkAccountPickerState, shared through one static
 * instance. get() reads the payload by calling c() on the receiver.
 */
package dordevik.panes;

import kotlin.jvm.internal.PropertyReference1Impl;

import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerState;

public final class PayloadPropertyReference extends PropertyReference1Impl {
    public static final PayloadPropertyReference instance = new PayloadPropertyReference(LinkAccountPickerState.class, "payload", "getPayload()Lcom/airbnb/mvrx/Async;", 0);

    public PayloadPropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object receiver) {
        // A receiver of any other type throws ClassCastException.
        return ((LinkAccountPickerState) receiver).c();
    }
}
