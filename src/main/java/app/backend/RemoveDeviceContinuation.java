/*
 * Suspension frame for BackendRepository.removeDevice: invokeSuspend records the resumed value,
 * flags the label and calls removeDevice again with this frame.
 */
package app.backend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoveDeviceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public RemoveDeviceContinuation(BackendRepository owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        // Casting null to DeviceId fixes which parameter type the placeholder matches.
        return owner.removeDevice((com.bravenex.ralsarix.core.database.DeviceId) null, this);
    }
}
