/*
 * Continuation for DeviceSettingsJobsKt.loadLockState: invokeSuspend stores the resumed value in
 * result, sets bit 31 of label and calls loadLockState again with null and this object.
 */
package app.abus.ui2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class DeviceViewModelContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public DeviceViewModelContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DeviceSettingsJobsKt.loadLockState(null, this);
    }
}
