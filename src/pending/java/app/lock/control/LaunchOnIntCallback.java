package app.lock.control;

import Bd.A_2;


import kotlin.Unit;

public final class LaunchOnIntCallback implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final LockViewModel viewModel;

    public LaunchOnIntCallback(LockViewModel lockViewModel, int mode) {
        this.mode = mode;
        this.viewModel = lockViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        // Mode 0 launches the unlock job with the value unchanged. Any other mode launches the
        // lock job.
        switch (this.mode) {
            case 0:
                Unit unit = Unit.INSTANCE;
                int intValue = (Integer) value;
                LockViewModel lockViewModel = this.viewModel;
                // Every ActionCallback mode calls show(null) on the dialog manager.
                ActionCallback actionCallback = new ActionCallback(lockViewModel, 1);
                A_2.B(androidx.lifecycle.ViewModelKt.getViewModelScope(lockViewModel), null, new CylinderUnlockJob(lockViewModel, intValue, actionCallback, null), 3);
                return unit;
            default:
                Unit unit2 = Unit.INSTANCE;
                // For example, a slider value of 30 becomes 30000. Values above 2147483 overflow
                // int.
                int intValue2 = (Integer) value;
                LockViewModel lockViewModel2 = this.viewModel;
                ActionCallback actionCallback2 = new ActionCallback(lockViewModel2, 3);
                // the dialog value is in seconds, the lock expects milliseconds
                A_2.B(androidx.lifecycle.ViewModelKt.getViewModelScope(lockViewModel2), null, new CylinderLockJob(lockViewModel2, intValue2 * 1000, actionCallback2, null), 3);
                return unit2;
        }
    }
}
