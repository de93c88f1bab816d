/*
 * Frame for BackendRepository.fetchSharingEntries across suspensions, with a ShareId slot beside
 * label and result; invokeSuspend re-enters the method with this frame.
 */
package app.backend;

import com.bravenex.ralsarix.core.dto.ShareId;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchSharingEntriesContinuation extends ContinuationImpl {
    public ShareId share;
    public Object result;
    public int label;
    public final BackendRepository owner;

    public FetchSharingEntriesContinuation(BackendRepository owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Storing the result first lets the re-entered call read it from the frame.
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.fetchSharingEntries(null, null, this);
    }
}
