/*
 * Keeps a serializable value for one Holder.awaitAndGet call between resumptions, and resumes it
 * from invokeSuspend by calling awaitAndGet with only this continuation.
 */
package app.sync2;

import app.account.Holder;

import java.io.Serializable;

public final class SerializableContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public Serializable serializable;
    public int label;
    public final Holder holder;

    public SerializableContinuation(Holder holder, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Bit 31 is set and the step kept, so a label of 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        Object object = this.holder.awaitAndGet(this);
        // Any value other than COROUTINE_SUSPENDED is wrapped in a new kotlin.Result; the marker itself
        // is returned unwrapped.
        return object == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? object : app.ui3.ResultUtils.box(object);
    }
}
