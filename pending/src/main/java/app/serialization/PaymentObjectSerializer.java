package app.serialization;

import Rb.e_2;
import Rb.k_2;
import Rb.w_2;

import app.models.LinkedAccount;
import app.models.OtherPaymentAccount;
import app.models.PaymentAccount;

import sc.j;
import sc.m_2;
import sc.n_2;

/**
 * Chooses the payment account serializer from the "object" field.
 */
public final class PaymentObjectSerializer extends j {
   public static final PaymentObjectSerializer INSTANCE = new PaymentObjectSerializer(w_2.a(PaymentAccount.class));

   public PaymentObjectSerializer(e_2 baseClass) {
      super(baseClass);
   }

   @Override
   public final nc.a_2 e(m_2 element) {
      k_2.f(element, "element");
      m_2 objectElement = (m_2)n_2.e(element).get("object");
      String objectType = null;
      if (objectElement != null) {
         objectType = n_2.f(objectElement).a();
      }

      boolean isLinkedAccount;
      // Two "object" values map to the linked account type; anything else, including a missing
      // field, decodes as another payment account.
      if (!k_2.b(objectType, "linked_account") && !k_2.b(objectType, "financial_connections.account")) {
         isLinkedAccount = false;
      } else {
         isLinkedAccount = true;
      }

      nc.a_2 serializer;
      if (isLinkedAccount) {
         serializer = LinkedAccount.Companion.serializer();
      } else {
         serializer = OtherPaymentAccount.Companion.serializer();
      }

      return serializer;
   }
}
