package app.accessory.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui3.ResultUtils;
import com.bravenex.ralsarix.core.database.entity.KeypadEntity;

public final class KeypadContinuation extends ContinuationImpl {
    public final AccessoryKeypadDevice owner;

    public Object result;
    public int label;

    public KeypadEntity keypad;

    public KeypadContinuation(AccessoryKeypadDevice accessoryKeypadDevice, Continuation continuation) {
        super(continuation);
        this.owner = accessoryKeypadDevice;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // sign bit marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // Re-enters resetAsync. COROUTINE_SUSPENDED is returned unchanged; every other outcome is
        // wrapped in kotlin.Result.
        Object outcome = this.owner.resetAsync(this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultUtils.box(outcome);
    }
}
