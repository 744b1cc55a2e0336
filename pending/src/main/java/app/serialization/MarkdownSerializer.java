package app.serialization;

import Db.g;

import Rb.k_2;

import ac.h_2;

import app.markdown.MarkdownRules;

import java.util.List;

import qc.e_2;

import rc.U_2;

/**
 * Decodes a string by running every markdown replacement over it in list order; encoding writes
 * the string unchanged.
 */
public final class MarkdownSerializer implements nc.a_2 {
   public static final MarkdownSerializer INSTANCE = new MarkdownSerializer();
   public static final U_2 DESCRIPTOR = a.a_2.i("MarkdownToHtml");

   @Override
   public final Object b(e_2 decoder) {
      k_2.f(decoder, "decoder");
      List rules = MarkdownRules.REPLACEMENTS;
      String text = decoder.B();
      k_2.f(text, "string");
      // Each rule pairs a pattern with the transform applied to its matches
      for (g rule : (List<g>) MarkdownRules.REPLACEMENTS) {
         text = ((h_2) rule.l).c(text, (Qb.c_2) rule.m);
      }
      return text;
   }

   @Override
   public final pc.g d() {
      return DESCRIPTOR;
   }

   @Override
   public final void c(qc.g encoder, Object value) {
      String text = (String) value;
      k_2.f(encoder, "encoder");
      k_2.f(text, "value");
      encoder.G(text);
   }
}
