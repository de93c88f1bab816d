/*
 * Frame that lets BackendRepository.getLogs resume after suspending, with a DeviceId slot beside
 * label and result.
 */
package app.backend;

import com.bravenex.ralsarix.core.database.DeviceId;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetLogsContinuation extends ContinuationImpl {
    public DeviceId device;
    public Object result;
    public int label;
    public final BackendRepository owner;

    public GetLogsContinuation(BackendRepository owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        // The null and two zero ints only fill the signature; the flagged label tells getLogs to
        // resume from this frame.
        return owner.getLogs(null, 0, 0, this);
    }
}
