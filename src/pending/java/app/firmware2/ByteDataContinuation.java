/*
 * Resume state for FirmwareUpdateViewModel.downloadFirmwarePayload, with data and bytes slots
 * beside the resume value and label. On resume it calls that method again with itself.
 */
package app.firmware2;

/**
 * Continuation state for {@link FirmwareUpdateViewModel}'s downloadFirmwarePayload.
 */
public final class ByteDataContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object data;
    public byte[] bytes;
    public Object result;
    public int label;
    public final FirmwareUpdateViewModel repository;

    public ByteDataContinuation(FirmwareUpdateViewModel firmwareUpdateViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = firmwareUpdateViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the re-entry, and both payload arguments are passed as null on
        // resume.
        this.label |= Integer.MIN_VALUE;
        return this.repository.downloadFirmwarePayload(null, null, this);
    }
}
