/*
 * Picks the concrete serializer for a polymorphic ContentBlock from the type field of the JSON
 * object being decoded. "text" selects TextContentBlock, "image" selects ImageContentBlock, and
 * any other value, including a missing field, raises IllegalArgumentException naming it.
 */
package app.serialization;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;

import app.models.ContentBlock;
import app.models.ImageContentBlock;
import app.models.TextContentBlock;

import kotlinx.serialization.json.JsonContentPolymorphicSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

public final class ContentBlockSerializer extends JsonContentPolymorphicSerializer {
   /**
    * One shared instance bound to ContentBlock as the base class.
    */
   public static final ContentBlockSerializer INSTANCE = new ContentBlockSerializer(Reflection.getOrCreateKotlinClass(ContentBlock.class));

   public ContentBlockSerializer(KClass baseClass) {
      super(baseClass);
   }

   @Override
   public final KSerializer selectDeserializer(JsonElement element) {
      Intrinsics.checkNotNullParameter(element, "element");
      // getJsonObject throws if the element is not a JSON object, and getJsonPrimitive throws if
      // type is itself an object or array, so malformed input fails before any comparison.
      JsonElement typeElement = (JsonElement)JsonElementKt.getJsonObject(element).get("type");
      String type;
      if (typeElement != null) {
         type = JsonElementKt.getJsonPrimitive(typeElement).getContent();
      } else {
         type = null;
      }

      KSerializer serializer;
      if (Intrinsics.areEqual(type, "text")) {
         serializer = TextContentBlock.Companion.serializer();
      } else {
         if (!Intrinsics.areEqual(type, "image")) {
            JsonElement typeValue = (JsonElement)JsonElementKt.getJsonObject(element).get("type");
            String typeName;
            if (typeValue != null) {
               typeName = JsonElementKt.getJsonPrimitive(typeValue).getContent();
            } else {
               typeName = null;
            }

            // The type is read a second time for the message, so a missing field yields "Unknown
            // type! null".
            throw new IllegalArgumentException("Unknown type! " + typeName);
         }

         serializer = ImageContentBlock.Companion.serializer();
      }

      return serializer;
   }
}
