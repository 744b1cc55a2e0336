/*
 * Wraps the plain string serializer in a JSON transforming serializer, shared as INSTANCE. No
 * transform is overridden here, so values pass through the base class's default, unchanged
 * handling.
 */
package app.serialization;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.json.JsonTransformingSerializer;

public final class ContentModule extends JsonTransformingSerializer {
   public static final ContentModule INSTANCE;

   static {
      KSerializer base = StringSerializer.INSTANCE;
      INSTANCE = new ContentModule();
   }

   public ContentModule() {
      super(StringSerializer.INSTANCE);
   }
}
