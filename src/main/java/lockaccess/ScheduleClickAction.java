/*
 * One Function0 class serves four click handlers, chosen by the index fixed at construction, and
 * every branch hides the dialog by setting visibleState to false.
 */
package lockaccess;

import coroutines.CoroutineLauncher;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ScheduleClickAction implements Function0 {
	public final int index;
	public final AccessUserScheduleViewModel owner;
	public final androidx.compose.runtime.MutableState visibleState;

	public ScheduleClickAction(AccessUserScheduleViewModel owner, androidx.compose.runtime.MutableState visibleState, int index) {
		this.index = index;
		this.owner = owner;
		this.visibleState = visibleState;
	}

	@Override
	public Object invoke() {
		switch (index) {
			case 0:
				visibleState.setValue(false);
				AccessUserScheduleViewModel viewModel = owner;
				// For index 0 the dialog is hidden before the delete coroutine starts in the view
				// model's scope; index 1 starts the refresh first and hides afterwards.
				CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, new DeleteUserSuspend(viewModel, null), 3);
				return Unit.INSTANCE;
			case 1:
				viewModel = owner;
				CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, new UserRefreshCoroutine(viewModel, null), 3);
				visibleState.setValue(false);
				return Unit.INSTANCE;
			case 2:
				// Index 2 and any other index behave the same way: pop the navigator, then hide.
				owner.getNavigator().dispatchPop(null);
				visibleState.setValue(false);
				return Unit.INSTANCE;
			default:
				owner.getNavigator().dispatchPop(null);
				visibleState.setValue(false);
				return Unit.INSTANCE;
		}
	}
}
