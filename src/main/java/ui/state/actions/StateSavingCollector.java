package ui.state.actions;

import androidx.lifecycle.W_2;

/**
 * Coroutine block that stores each emitted ScreenState in the saved-state handle under the key
 * "state".
 */
public final class StateSavingCollector extends qa.i_2 implements xa.e_2 {
   public Object emittedState;
   public final W_2 savedStateHandle;

   public StateSavingCollector(W_2 savedStateHandle, oa.c_2 $completion) {
      super(2, $completion);
      this.savedStateHandle = savedStateHandle;
   }

   @Override
   public final oa.c_2 create(Object value, oa.c_2 completion) {
      StateSavingCollector collector = new StateSavingCollector(this.savedStateHandle, completion);
      // The emitted value is kept on the new instance, so each emission gets its own block.
      collector.emittedState = value;
      return collector;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      StateSavingCollector collector = (StateSavingCollector)this.create((ScreenState)value, (oa.c_2)completion);
      ka.y_2 unit = ka.y_2.a;
      // The body never returns COROUTINE_SUSPENDED, so it runs straight through and its result is
      // ignored.
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      pa.a_2 suspended = pa.a_2.COROUTINE_SUSPENDED;
      Za.i_2.N($result);
      ScreenState state = (ScreenState)this.emittedState;
      this.savedStateHandle.c("state", state);
      return ka.y_2.a;
   }
}
