package app.accessory.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui3.ResultUtils;
import app.device.Keypad2;

public final class ContractContinuation extends ContinuationImpl {
    public final AccessoryKeypadDevice owner;

    public Object result;
    public int label;

    public Keypad2 contract;

    public ContractContinuation(AccessoryKeypadDevice accessoryKeypadDevice, Continuation continuation) {
        super(continuation);
        this.owner = accessoryKeypadDevice;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // sign bit marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // Re-enters unlockAsync. A suspension marker is returned as is, and any finished outcome
        // is wrapped in kotlin.Result.
        Object outcome = this.owner.unlockAsync(this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultUtils.box(outcome);
    }
}
