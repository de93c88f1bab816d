/*
 * Resume hook for LanlaVelSync.setAcousticSignal. invokeSuspend records the value the coroutine
 * resumed with, sets the sign bit of label and re-enters setAcousticSignal with a null signal and
 * itself. A COROUTINE_SUSPENDED answer is passed straight up; any other result goes through
 * ResultUtils.box.
 */
package app.lanlavel.sync;

import com.bravenex.xlockprotocol.dto.KeypadAcousticSignal;

import app.ui3.ResultUtils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProtocolResultContinuation extends ContinuationImpl {
    /**
     * Left for the owner's method to use; invokeSuspend never reads or writes it.
     */
    public KeypadAcousticSignal dto;
    public final LanlaVelSync owner;
    public int label;
    public Object result;

    public ProtocolResultContinuation(LanlaVelSync lanlaVelSync, ContinuationImpl continuation) {
        super(continuation);
        this.owner = lanlaVelSync;
    }

    @Override
    public final Object invokeSuspend(Object t) {
        this.result = t;
        this.label |= Integer.MIN_VALUE;
        Object access$setAcousticSignal = this.owner.setAcousticSignal(null, this);
        if (access$setAcousticSignal == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return access$setAcousticSignal;
        }
        return ResultUtils.box(access$setAcousticSignal);
    }
}
