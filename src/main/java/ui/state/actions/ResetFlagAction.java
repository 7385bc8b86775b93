/*
 * Function0 that writes false to a MutableState and runs a wrapped action, once each per invoke,
 * always returning Unit. The kind comes from the constructor's reason argument and only decides
 * which of the two steps goes first.
 */
package ui.state.actions;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Clears the visibility flag and runs the action; some kinds run the action first.
public final class ResetFlagAction implements Function0 {
	   public final int kind;
	   public final Function0 action;
	   public final MutableState visibleState;

	   public ResetFlagAction(Function0 action, MutableState visibleState, int reason) {
	      this.kind = reason;
	      this.action = action;
	      this.visibleState = visibleState;
	   }

	   @Override
	   public Object invoke() {
	       // Kinds 0, 1, 2, 3 and 5 clear the flag first, so the action already sees false if it
	       // reads visibleState, and the flag stays cleared even if the action throws.
	       switch(this.kind) {
	         case 0:
	            this.visibleState.setValue(false);
	            this.action.invoke();
	            return Unit.INSTANCE;
	         case 1:
	            this.visibleState.setValue(false);
	            this.action.invoke();
	            return Unit.INSTANCE;
	         case 2:
	            this.visibleState.setValue(false);
	            this.action.invoke();
	            return Unit.INSTANCE;
	         case 3:
	            this.visibleState.setValue(false);
	            this.action.invoke();
	            return Unit.INSTANCE;
	         // Kind 4 and every unlisted kind, such as 6 or -1, run the action first; if it
	         // throws, setValue(false) is skipped and the flag keeps its old value.
	         case 4:
	            this.action.invoke();
	            this.visibleState.setValue(false);
	            return Unit.INSTANCE;
	         case 5:
	            this.visibleState.setValue(false);
	            this.action.invoke();
	            return Unit.INSTANCE;
	         default:
	            this.action.invoke();
	            this.visibleState.setValue(false);
	            return Unit.INSTANCE;
	      }
	   }
	}
