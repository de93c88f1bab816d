/*
 * Continuation for LanlaVelSync.syncToBackend. On resume it saves the incoming value, sets the
 * sign bit of label and re-runs syncToBackend with itself. It hands back either the suspension
 * marker or a boxed result.
 */
package app.lanlavel.sync;

import com.bravenex.xlockprotocol.dto.KeypadAcousticSignal;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProtocolDtoContinuation extends ContinuationImpl {
    public final LanlaVelSync owner;
    /**
     * Left for the owner's method; invokeSuspend does not touch it.
     */
    public KeypadAcousticSignal dto;
    public int label;
    public Object result;

    public ProtocolDtoContinuation(LanlaVelSync lanlaVelSync, ContinuationImpl continuation) {
        super(continuation);
        this.owner = lanlaVelSync;
    }

    @Override
    public final Object invokeSuspend(Object t) {
        this.result = t;
        this.label |= Integer.MIN_VALUE;
        Object access$syncToBackend = this.owner.syncToBackend(this);
        if (access$syncToBackend == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return access$syncToBackend;
        }
        return app.ui3.ResultUtils.box(access$syncToBackend);
    }
}
