/*
 * Chooses the serializer for a polymorphic PaymentAccount from the JSON object's object field. The
 * values linked_account and financial_connections.account select LinkedAccount; any other value,
 * or a missing field, falls back to OtherPaymentAccount, so unknown kinds decode instead of
 * failing.
 */
package app.serialization;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;

import app.models.LinkedAccount;
import app.models.OtherPaymentAccount;
import app.models.PaymentAccount;

import kotlinx.serialization.json.JsonContentPolymorphicSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

public final class PaymentObjectSerializer extends JsonContentPolymorphicSerializer {
   public static final PaymentObjectSerializer INSTANCE = new PaymentObjectSerializer(Reflection.getOrCreateKotlinClass(PaymentAccount.class));

   public PaymentObjectSerializer(KClass baseClass) {
      super(baseClass);
   }

   @Override
   public final KSerializer selectDeserializer(JsonElement element) {
      Intrinsics.checkNotNullParameter(element, "element");
      // The element must be a JSON object and object, when present, a primitive; otherwise these
      // lookups throw.
      JsonElement objectElement = (JsonElement)JsonElementKt.getJsonObject(element).get("object");
      String objectType = null;
      if (objectElement != null) {
         objectType = JsonElementKt.getJsonPrimitive(objectElement).getContent();
      }

      boolean isLinkedAccount;
      // Either name sets the flag; for example object "card", or no object key at all, leaves it
      // false.
      if (!Intrinsics.areEqual(objectType, "linked_account") && !Intrinsics.areEqual(objectType, "financial_connections.account")) {
         isLinkedAccount = false;
      } else {
         isLinkedAccount = true;
      }

      KSerializer serializer;
      if (isLinkedAccount) {
         serializer = LinkedAccount.Companion.serializer();
      } else {
         serializer = OtherPaymentAccount.Companion.serializer();
      }

      return serializer;
   }
}
