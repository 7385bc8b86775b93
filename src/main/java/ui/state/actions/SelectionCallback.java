package ui.state.actions;

/**
 * Zero-argument callback that sends one fixed action to the view model, chosen by kind.
 */
public final class SelectionCallback implements xa.a_2 {
	   public final int kind;
	   public final ScreenViewModel viewModel;

	   public SelectionCallback(ScreenViewModel viewModel, int kind) {
	      this.kind = kind;
	      this.viewModel = viewModel;
	   }

	   @Override
	   public Object invoke() {
	       switch(this.kind) {
	         case 0:
	            ConfirmAction confirm = ConfirmAction.INSTANCE;
	            this.viewModel.onAction(confirm);
	            return ka.y_2.a;
	         case 1:
	            CancelAction cancel = CancelAction.INSTANCE;
	            this.viewModel.onAction(cancel);
	            return ka.y_2.a;
	         case 2:
	            RetryAction retry = RetryAction.INSTANCE;
	            this.viewModel.onAction(retry);
	            return ka.y_2.a;
	         // Kind 3 and any unlisted kind both send CloseAction.
	         case 3:
	        default:
	            CloseAction close = CloseAction.INSTANCE;
	            this.viewModel.onAction(close);
	            return ka.y_2.a;
	      }
	   }
	}
