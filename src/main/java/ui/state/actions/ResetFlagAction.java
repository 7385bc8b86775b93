package ui.state.actions;

import C0.e0_2;

// Clears the visibility flag and runs the action; some kinds run the action first.
public final class ResetFlagAction implements xa.a_2 {
	   public final int kind;
	   public final xa.a_2 action;
	   public final e0_2 visibleState;

	   public ResetFlagAction(xa.a_2 action, e0_2 visibleState, int reason) {
	      this.kind = reason;
	      this.action = action;
	      this.visibleState = visibleState;
	   }

	   @Override
	   public Object invoke() {
	       switch(this.kind) {
	         // Kinds 0 to 3 and 5 clear the flag first, so the action already sees false.
	         case 0:
	            this.visibleState.setValue(false);
	            this.action.invoke();
	            return ka.y_2.a;
	         case 1:
	            this.visibleState.setValue(false);
	            this.action.invoke();
	            return ka.y_2.a;
	         case 2:
	            this.visibleState.setValue(false);
	            this.action.invoke();
	            return ka.y_2.a;
	         case 3:
	            this.visibleState.setValue(false);
	            this.action.invoke();
	            return ka.y_2.a;
	         // Kind 4 and any kind above 5 run the action before hiding, so the action still sees
	         // the flag's earlier value.
	         case 4:
	            this.action.invoke();
	            this.visibleState.setValue(false);
	            return ka.y_2.a;
	         case 5:
	            this.visibleState.setValue(false);
	            this.action.invoke();
	            return ka.y_2.a;
	         default:
	            this.action.invoke();
	            this.visibleState.setValue(false);
	            return ka.y_2.a;
	      }
	   }
	}
