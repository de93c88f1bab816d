/*
 * Resume state for FirmwareUpdateViewModel.checkAndHandleFirmwareUpdate, with a DeviceEntity slot
 * beside the resume value and label.
 */
package app.firmware2;

import com.bravenex.ralsarix.core.database.entity.DeviceEntity;

/**
 * Continuation state for {@link FirmwareUpdateViewModel}'s checkAndHandleFirmwareUpdate.
 */
public final class DeviceEntityContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DeviceEntity entity;
    public Object result;
    public int label;
    public final FirmwareUpdateViewModel repository;

    public DeviceEntityContinuation(FirmwareUpdateViewModel firmwareUpdateViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = firmwareUpdateViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the re-entry, and checkAndHandleFirmwareUpdate is called again with
        // this same object, which carries result and entity.
        this.label |= Integer.MIN_VALUE;
        return this.repository.checkAndHandleFirmwareUpdate(this);
    }
}
