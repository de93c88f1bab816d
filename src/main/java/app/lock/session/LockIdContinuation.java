/*
 * Continuation object for DeviceSessionWorker.readSecrets that carries lockId, commandByte, L$0
 * and label between calls. When resumed, it records the result in L$0 and calls readSecrets again,
 * passing itself along with null and zero.
 */
package app.lock.session;

import app.device2.DeviceSessionWorker;

import com.bravenex.ralsarix.core.database.LockId;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LockIdContinuation extends ContinuationImpl {
    public LockId lockId;
    public byte commandByte;
    public Object L$0;
    public int label;
    public final DeviceSessionWorker this$0;

    public LockIdContinuation(DeviceSessionWorker deviceSessionWorker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = deviceSessionWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // sign bit flags that the suspended call is being resumed
        this.label |= Integer.MIN_VALUE;
        // Passing this same instance keeps its stored fields available to the repeated call.
        return this.this$0.readSecrets(null, (byte) 0, this);
    }
}
