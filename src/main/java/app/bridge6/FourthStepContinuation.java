/*
 * Resumes BridgeCommandHandler.refreshLock: invokeSuspend records the resume value in result,
 * flags signState, and re-enters refreshLock passing itself as the continuation.
 */
package app.bridge6;
import app.ui3.ResultUtils;

import kotlin.coroutines.Continuation;
import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FourthStepContinuation extends ContinuationImpl {
    public Object result;
    public int signState;
    public final BridgeCommandHandler owner;

    public FourthStepContinuation(BridgeCommandHandler owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit is set here; the lower bits stay as they were, so 3 becomes
        // -2147483645.
        this.signState |= Integer.MIN_VALUE;
        Object refreshLockResult = this.owner.refreshLock(this);
        // The suspension marker goes back unchanged so the caller suspends too; any other value is
        // passed through ResultUtils.box.
        return refreshLockResult == CoroutineSingletons.COROUTINE_SUSPENDED ? refreshLockResult : ResultUtils.box(refreshLockResult);
    }
}
