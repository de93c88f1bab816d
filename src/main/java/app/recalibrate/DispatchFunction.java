/*
 * Swaps a new Fca4100Dto into an immutable UI state object and leaves every other field as it was.
 * The mode picks the state type. Mode 0 copies a LockUiState and keeps newAliasName and loading.
 * Any other mode copies a MountViewState and keeps name, mountState and forwardAnim. DtoCollector
 * passes this to a view model's updateState with mode 0, and ReadyDtoCollector passes it with mode
 * 1.
 */
package app.recalibrate;

import kotlin.jvm.functions.Function1;

import com.bravenex.ralsarix.core.dto.lock.Fca4100Dto;

public final class DispatchFunction implements Function1 {
    /**
     * Picks the branch in invoke. Only 0 is special, so 1 or any other value means MountViewState.
     */
    public final int mode;
    public final Fca4100Dto dto;

    public DispatchFunction(Fca4100Dto fca4100Dto, int mode) {
        this.mode = mode;
        this.dto = fca4100Dto;
    }

    @Override
    public final Object invoke(Object it) {
        // The argument must match the mode's state type, or the cast throws ClassCastException.
        // For example, mode 0 given a MountViewState fails.
        switch (this.mode) {
            case 0:
                return ((LockUiState) it).copy(this.dto, ((LockUiState) it).getNewAliasName(), ((LockUiState) it).getLoading());
            // This branch keeps the three non-DTO fields in the order copy expects: name,
            // mountState, forwardAnim.
            default:
                return ((MountViewState) it).copy(this.dto, ((MountViewState) it).getName(), ((MountViewState) it).getMountState(), ((MountViewState) it).getForwardAnim());
        }
    }
}
