/*
 * Suspend lambda of arity two that stores each emitted ScreenState in a SavedStateHandle under the
 * key "state". invoke makes a fresh copy through create, which captures the emitted value, and
 * then runs its body at once; the body never suspends, so the write is done before invoke returns.
 */
package ui.state.actions;

import androidx.lifecycle.SavedStateHandle;
import kotlin.ResultKt;
import viewmodels.ScreenState;

public final class StateSavingCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public Object emittedState;
   public final SavedStateHandle savedStateHandle;

   public StateSavingCollector(SavedStateHandle savedStateHandle, kotlin.coroutines.Continuation $completion) {
      super(2, $completion);
      this.savedStateHandle = savedStateHandle;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      // A new instance per emission keeps each emittedState separate and leaves this instance
      // untouched.
      StateSavingCollector collector = new StateSavingCollector(this.savedStateHandle, completion);
      collector.emittedState = value;
      return collector;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // A value that is not a ScreenState fails here with ClassCastException before anything is
      // saved.
      StateSavingCollector collector = (StateSavingCollector)this.create((ScreenState)value, (kotlin.coroutines.Continuation)completion);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      // The body's return value is dropped and Unit is returned directly, which matches because
      // the body finishes without suspending.
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows when the resumed result carries a failure, so nothing is written in that case.
      ResultKt.throwOnFailure($result);
      ScreenState state = (ScreenState)this.emittedState;
      // A later emission overwrites the value stored earlier under the same key.
      this.savedStateHandle.set("state", state);
      return kotlin.Unit.INSTANCE;
   }
}
