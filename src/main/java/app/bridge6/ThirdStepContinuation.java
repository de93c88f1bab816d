/*
 * Resumes BridgeCommandHandler.sendCommand: invokeSuspend stores the resume value, flags signState
 * and calls sendCommand again with this object as its continuation.
 */
package app.bridge6;
import app.ui3.ResultUtils;

import kotlin.coroutines.Continuation;
import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThirdStepContinuation extends ContinuationImpl {
    public Object result;
    public int signState;
    public final BridgeCommandHandler owner;

    public ThirdStepContinuation(BridgeCommandHandler owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only bit 31 is set, so the lower bits survive; 0 becomes Integer.MIN_VALUE.
        this.signState |= Integer.MIN_VALUE;
        // The first argument is null on this re-entry; the result and signState it needs are
        // carried by this object.
        Object sendCommandResult = this.owner.sendCommand(null, this);
        return sendCommandResult == CoroutineSingletons.COROUTINE_SUSPENDED ? sendCommandResult : ResultUtils.box(sendCommandResult);
    }
}
