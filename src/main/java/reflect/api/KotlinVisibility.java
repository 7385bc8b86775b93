/*
 * Four visibility constants whose EnumEntries list is built once from values() when the enum
 * loads.
 */
package reflect.api;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum KotlinVisibility {
   PUBLIC,
   PROTECTED,
   INTERNAL,
   PRIVATE;

   private static final EnumEntries $ENTRIES;

   static {
      EnumEntries entries = EnumEntriesKt.enumEntries(values());
      $ENTRIES = entries;
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
