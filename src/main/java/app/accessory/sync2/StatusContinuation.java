package app.accessory.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui3.ResultUtils;
public final class StatusContinuation extends ContinuationImpl {
    public final AccessoryKeypadDevice owner;

    public Object result;
    public int label;

    public StatusContinuation(AccessoryKeypadDevice accessoryKeypadDevice, Continuation continuation) {
        super(continuation);
        this.owner = accessoryKeypadDevice;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // sign bit marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // Re-enters lockAsync. Only a finished outcome gets wrapped in kotlin.Result.
        Object outcome = this.owner.lockAsync(this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultUtils.box(outcome);
    }
}
