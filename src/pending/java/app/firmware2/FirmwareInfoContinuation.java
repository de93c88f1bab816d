/*
 * Resume state for LockDeviceHandler.getFirmwareInfo, with an SLFirmwareInfo slot beside the
 * resume value and label.
 */
package app.firmware2;

import app.lock.LockDeviceHandler;

import com.bravenex.xlockprotocol.dto.SLFirmwareInfo;

/**
 * Continuation state for {@link LockDeviceHandler}'s getFirmwareInfo.
 * A value that is not a suspension marker is wrapped in a result.
 */
public final class FirmwareInfoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SLFirmwareInfo firmwareInfo;
    public Object result;
    public int label;
    /**
     * The handler whose getFirmwareInfo is re-entered on resume.
     */
    public final LockDeviceHandler repository;

    public FirmwareInfoContinuation(LockDeviceHandler lockDeviceRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = lockDeviceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a re-entry with the method's own
        // continuation.
        this.label |= Integer.MIN_VALUE;
        Object firmwareInfo = this.repository.getFirmwareInfo(this);
        // The suspension marker is returned as is so the caller also suspends; a completed value
        // is boxed by ResultUtils.box.
        return firmwareInfo == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? firmwareInfo : app.ui3.ResultUtils.box(firmwareInfo);
    }
}
