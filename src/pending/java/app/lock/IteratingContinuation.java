/*
 * Kotlin coroutine continuation that, when resumed, records the result and calls
 * LockDeviceHandler.setAllLedBrightness again with two zero bytes and itself.
 */
package app.lock;

import java.util.Iterator;

public final class IteratingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final LockDeviceHandler service;

    public Object result;

    public int resultLabel;

    public Iterator iterator;

    public byte stateA;

    public byte stateB;

    public IteratingContinuation(LockDeviceHandler handler, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.service = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on the label follows the Kotlin convention that marks this continuation as
        // resuming rather than starting a new call.
        this.resultLabel |= Integer.MIN_VALUE;
        result = this.service.setAllLedBrightness((byte)0, (byte)0, this);
        // A suspended marker is returned unchanged; a finished value is passed through
        // ResultUtils.box.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED?result:app.ui3.ResultUtils.box(result);
    }
}
