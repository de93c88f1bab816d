/*
 * Resume state for FirmwareUpdateViewModel.onDeviceStateChanged, with a savedState slot beside the
 * resume value and label.
 */
package app.firmware2;

/**
 * Continuation state for {@link FirmwareUpdateViewModel}'s onDeviceStateChanged.
 */
public final class DeviceStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object savedState;
    public Object result;
    public int label;
    public final FirmwareUpdateViewModel repository;

    public DeviceStateContinuation(FirmwareUpdateViewModel firmwareUpdateViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = firmwareUpdateViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // On resume the boolean argument is passed as false, and the sign bit in label marks the
        // re-entry.
        return this.repository.onDeviceStateChanged(false, this);
    }
}
