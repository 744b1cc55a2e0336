/*
 * Exposes AccountPickerState's payload as a reusable property reference, PAYLOAD. Its get method
 * casts the given state and returns d(), so an argument of any other type throws
 * ClassCastException.
 */
package accountpicker;

import com.stripe.android.financialconnections.features.accountpicker.AccountPickerState;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class PayloadProperty extends PropertyReference1Impl {
   public static final PayloadProperty PAYLOAD;

   static {
      PAYLOAD = new PayloadProperty(AccountPickerState.class, "payload", "getPayload()Lcom/airbnb/mvrx/Async;", 0);
   }

   public PayloadProperty(Class ownerClass, String name, String signature, int flags) {
      super(ownerClass, name, signature, flags);
   }

   @Override
   public final Object get(Object state) {
      return ((AccountPickerState)state).d();
   }
}
