/*
 * Serializes a string as a primitive named MarkdownToHtml. Decoding reads the JSON string and
 * rewrites it with each regex rule from MarkdownRules.REPLACEMENTS in list order, while encoding
 * writes the string as it is. Only decoding converts, so a value decoded and encoded again keeps
 * the converted text, not the original markdown.
 */
package app.serialization;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.text.Regex;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.markdown.MarkdownRules;

import java.util.List;

public final class MarkdownSerializer implements KSerializer {
   public static final MarkdownSerializer INSTANCE = new MarkdownSerializer();
   public static final SerialDescriptor DESCRIPTOR = SerialDescriptorsKt.PrimitiveSerialDescriptor("MarkdownToHtml", PrimitiveKind.STRING.INSTANCE);

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      List rules = MarkdownRules.REPLACEMENTS;
      String text = decoder.decodeString();
      Intrinsics.checkNotNullParameter(text, "string");
      // Each rule pairs a pattern with the transform applied to its matches
      for (Pair rule : (List<Pair>) MarkdownRules.REPLACEMENTS) {
         // Each rule works on the output of the one before, so a later pattern sees text that
         // earlier rules have already rewritten.
         text = ((Regex) rule.getFirst()).replace(text, (Function1) rule.getSecond());
      }
      return text;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return DESCRIPTOR;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // The cast throws ClassCastException for a non-String value before the null checks are
      // reached.
      String text = (String) value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(text, "value");
      encoder.encodeString(text);
   }
}
