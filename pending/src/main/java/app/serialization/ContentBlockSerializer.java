package app.serialization;

import Rb.e_2;
import Rb.k_2;
import Rb.w_2;

import app.models.ContentBlock;
import app.models.ImageContentBlock;
import app.models.TextContentBlock;

import sc.j;
import sc.m_2;
import sc.n_2;

/**
 * Picks the concrete serializer for a content block by reading its "type" field before decoding
 * the rest.
 */
public final class ContentBlockSerializer extends j {
   public static final ContentBlockSerializer INSTANCE = new ContentBlockSerializer(w_2.a(ContentBlock.class));

   public ContentBlockSerializer(e_2 baseClass) {
      super(baseClass);
   }

   @Override
   public final nc.a_2 e(m_2 element) {
      k_2.f(element, "element");
      m_2 typeElement = (m_2)n_2.e(element).get("type");
      String type;
      if (typeElement != null) {
         type = n_2.f(typeElement).a();
      } else {
         type = null;
      }

      nc.a_2 serializer;
      // Only "text" and "image" are accepted; a missing "type" also falls through to the exception
      // below.
      if (k_2.b(type, "text")) {
         serializer = TextContentBlock.Companion.serializer();
      } else {
         if (!k_2.b(type, "image")) {
            // Reads "type" again only to put the offending value into the error message.
            m_2 typeValue = (m_2)n_2.e(element).get("type");
            String typeName;
            if (typeValue != null) {
               typeName = n_2.f(typeValue).a();
            } else {
               typeName = null;
            }

            throw new IllegalArgumentException("Unknown type! " + typeName);
         }

         serializer = ImageContentBlock.Companion.serializer();
      }

      return serializer;
   }
}
