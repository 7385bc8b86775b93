/*
 * Lookup table, filled once at class load, that turns a LogLevel ordinal into a small positive
 * label; unmapped slots stay 0.
 */
package ui.state.actions;

import app.level.LogLevel;

// Maps Level ordinals to the case labels used by switch statements.
public abstract class LevelSwitchMap {
   /**
    * LEVEL_0 through LEVEL_4 hold 1 to 5 in that order, e.g. LEVEL_2's slot holds 3 whatever its
    * ordinal.
    */
   public static final int[] $SwitchMap$levels$Level;

   static {
      int[] ordinals = new int[LogLevel.values().length];
      // Each store has its own guard, so a constant missing at runtime leaves only its slot at 0.
      try {
         ordinals[LogLevel.LEVEL_0.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[LogLevel.LEVEL_1.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[LogLevel.LEVEL_2.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[LogLevel.LEVEL_3.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[LogLevel.LEVEL_4.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$levels$Level = ordinals;
   }
}
