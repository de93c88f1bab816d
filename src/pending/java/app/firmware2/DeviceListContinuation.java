/*
 * Resume state for FirmwareUpdateViewModel.fetchFirmwareUpdates, with a device list slot beside
 * the resume value and label.
 */
package app.firmware2;

import java.util.List;

/**
 * Continuation state for {@link FirmwareUpdateViewModel}'s fetchFirmwareUpdates.
 * A value that is not a suspension marker is wrapped in a result.
 */
public final class DeviceListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public List devices;
    public Object result;
    public int label;
    public final FirmwareUpdateViewModel repository;

    public DeviceListContinuation(FirmwareUpdateViewModel firmwareUpdateViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = firmwareUpdateViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the re-entry into fetchFirmwareUpdates with this object.
        this.label |= Integer.MIN_VALUE;
        Object fetchFirmwareUpdates = this.repository.fetchFirmwareUpdates(this);
        // The suspension marker passes through unchanged so the caller suspends too; any finished
        // value is wrapped by ResultUtils.box first.
        return fetchFirmwareUpdates == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? fetchFirmwareUpdates : app.ui3.ResultUtils.box(fetchFirmwareUpdates);
    }
}
