package app.accessory.sync;
import app.ui3.ResultUtils;

import kotlin.coroutines.Continuation;
import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for AccessorySyncer.syncFirmwareAndBattery; wraps the outcome in a Result
public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final AccessorySyncer owner;

    public ResultContinuation(final AccessorySyncer owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The top bit is set before re-entry, which re-runs syncFirmwareAndBattery with this
        // object as its state.
        this.stateBits |= 0x80000000;
        final Object s = this.owner.syncFirmwareAndBattery(this);
        // The suspended marker is returned unwrapped so the caller can recognise it. Any other
        // value v comes back as ResultUtils.box(v).
        if (s == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return s;
        }
        return ResultUtils.box(s);
    }
}
