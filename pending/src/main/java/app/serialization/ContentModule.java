package app.serialization;

import rc.a0_2;

import sc.G_2;

public final class ContentModule extends G_2 {
   public static final ContentModule INSTANCE;

   static {
      a0_2 base = a0_2.a;
      INSTANCE = new ContentModule();
   }
}
