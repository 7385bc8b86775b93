/*
 * Compose restart lambda that replays a Dividers.horizontal call with the owner, scale, key, mask
 * and depth fixed at construction, so the Composer is the only input that varies between calls.
 */
package ui.compose.bridge;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.ui.divider.Dividers;

import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2<Object, Object, Object> {
   public final Modifier owner;
   public final float scale;
   public final long key;
   public final int mask;
   public final int depth;

   public ComposeLambda(Modifier owner, float scale, long key, int mask, int depth) {
      this.owner = owner;
      this.scale = scale;
      this.key = key;
      this.mask = mask;
      this.depth = depth;
   }

   // Recomposes the widget, forcing the changed flags.
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The changed argument is only cast to Integer, so null or a non-Integer throws; its value
      // is otherwise ignored.
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // ORing 1 into the stored mask sets its lowest bit first, e.g. a mask of 6 reaches
      // updateChangedFlags as 7.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.mask | 1);
      long keyValue = this.key;
      // depth is passed in the defaults position of Dividers.horizontal.
      int defaults = this.depth;
      Dividers.horizontal(this.owner, this.scale, keyValue, composer, changed, defaults);
      return Unit.INSTANCE;
   }
}
