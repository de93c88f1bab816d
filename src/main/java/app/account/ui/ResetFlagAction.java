/*
 * Zero-argument action on a DeviceListViewModel. Kind 0 sets its loading state to false, and every
 * other kind cancels the view model's job and clears the reference.
 */
package app.account.ui;

import kotlinx.coroutines.Job;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    public final int kind;
    public final DeviceListViewModel owner;

    public ResetFlagAction(DeviceListViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ((MutableState) this.owner.isLoadingState).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                DeviceListViewModel vm = this.owner;
                Job job = vm.job;
                // With no job stored the cancel is skipped, so repeated calls only write null
                // again.
                if (job != null) {
                    job.cancel(null);
                }
                vm.job = null;
                return Unit.INSTANCE;
            }
        }
    }
}
