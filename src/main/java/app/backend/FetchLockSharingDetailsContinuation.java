/*
 * Frame for BackendRepository.fetchLockSharingDetails across suspensions; besides label and result
 * it has a DeviceId slot, so a device value can outlive the suspension.
 */
package app.backend;

import com.bravenex.ralsarix.core.database.DeviceId;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchLockSharingDetailsContinuation extends ContinuationImpl {
    public DeviceId device;
    public Object result;
    public int label;
    public final BackendRepository owner;

    /**
     * The caller's continuation becomes the completion that receives the final value.
     */
    public FetchLockSharingDetailsContinuation(BackendRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.fetchLockSharingDetails(null, this);
    }
}
