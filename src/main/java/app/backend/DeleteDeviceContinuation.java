/*
 * Holds the suspended state of BackendRepository.deleteDevice, which invokeSuspend re-enters with
 * this frame after storing the value it resumed with.
 */
package app.backend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteDeviceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public DeleteDeviceContinuation(BackendRepository owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        // The cast fixes the parameter type to DeviceId for the null placeholder.
        return owner.deleteDevice((com.bravenex.ralsarix.core.database.DeviceId) null, this);
    }
}
