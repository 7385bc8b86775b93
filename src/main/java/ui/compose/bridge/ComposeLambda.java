package ui.compose.bridge;

import C0.d_2;
import C0.l_2;

import O0.q_2;

import ka.y_2;

import widgets.CameraLog;

import xa.e_2;

/**
 * Holds the arguments for one CameraLog.render call, so the call can run again with whichever
 * composer is passed in.
 */
public final class ComposeLambda implements e_2 {
   public final q_2 owner;
   public final float scale;
   public final long key;
   public final int mask;
   public final int depth;

   public ComposeLambda(q_2 owner, float scale, long key, int mask, int depth) {
      this.owner = owner;
      this.scale = scale;
      this.key = key;
      this.mask = mask;
      this.depth = depth;
   }

   // Recomposes the widget, forcing the changed flags.
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      l_2 composer = (l_2)composerArg;
      ((Integer)changedArg).getClass();
      // Bit 0 is always set on the stored mask before conversion, so a mask of 6 goes in as 7.
      int changed = d_2.W(this.mask | 1);
      long keyValue = this.key;
      int defaults = this.depth;
      CameraLog.render(this.owner, this.scale, keyValue, composer, changed, defaults);
      return y_2.a;
   }
}
