package reflect.api;

import app.utils.G_2;

public enum KotlinVisibility {
   PUBLIC,
   PROTECTED,
   INTERNAL,
   PRIVATE;

   private static final ra.a_2 $ENTRIES;

   static {
      // Built once from values(), so getEntries returns the same object on every call.
      ra.a_2 entries = G_2.t(values());
      $ENTRIES = entries;
   }

   public static ra.a_2 getEntries() {
      return $ENTRIES;
   }
}
