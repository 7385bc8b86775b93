/*
 * Zero-argument callback that sends one fixed action object, picked by kind, to a ScreenViewModel
 * and returns Unit.
 */
package ui.state.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectionCallback implements Function0 {
	   public final int kind;
	   public final ScreenViewModel viewModel;

	   public SelectionCallback(ScreenViewModel viewModel, int kind) {
	      this.kind = kind;
	      this.viewModel = viewModel;
	   }

	   @Override
	   public Object invoke() {
	       // 0 sends ConfirmAction, 1 CancelAction and 2 RetryAction; 3 and every other value,
	       // e.g. 7, fall through to CloseAction. Each action is the shared INSTANCE, not a new
	       // object.
	       switch(this.kind) {
	         case 0:
	            ConfirmAction confirm = ConfirmAction.INSTANCE;
	            this.viewModel.onAction(confirm);
	            return Unit.INSTANCE;
	         case 1:
	            CancelAction cancel = CancelAction.INSTANCE;
	            this.viewModel.onAction(cancel);
	            return Unit.INSTANCE;
	         case 2:
	            RetryAction retry = RetryAction.INSTANCE;
	            this.viewModel.onAction(retry);
	            return Unit.INSTANCE;
	         case 3:
	        default:
	            CloseAction close = CloseAction.INSTANCE;
	            this.viewModel.onAction(close);
	            return Unit.INSTANCE;
	      }
	   }
	}
