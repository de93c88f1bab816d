/*
 * Confirm handler for the slider dialogs: it takes the chosen Integer and starts a cylinder job on
 * the view model, with an ActionCallback that clears the sheet. Mode 0 calls suspendCylinderJob
 * with the raw value. Any other mode calls suspendCylinderJob1 with the value in milliseconds.
 */
package app.lock.control;

import kotlin.jvm.functions.Function0;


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
        switch (this.mode) {
            case 0:
                Unit unit = Unit.INSTANCE;
                // This unboxing cast throws on a null or non-Integer argument before any job
                // starts.
                int intValue = (Integer) value;
                LockViewModel lockViewModel = this.viewModel;
                ActionCallback actionCallback = new ActionCallback(lockViewModel, 1);
                lockViewModel.suspendCylinderJob(intValue, (Function0) actionCallback);
                return unit;
            default:
                Unit unit2 = Unit.INSTANCE;
                int intValue2 = (Integer) value;
                LockViewModel lockViewModel2 = this.viewModel;
                ActionCallback actionCallback2 = new ActionCallback(lockViewModel2, 3);
                // the dialog value is in seconds, the lock expects milliseconds
                lockViewModel2.suspendCylinderJob1(intValue2 * 1000, (Function0) actionCallback2);
                return unit2;
        }
    }
}
