/*
 * Resume frame for AccessoryDetailsViewModel.deleteSchedule: invokeSuspend stores the awaited
 * outcome, sets the sign bit of label and re-enters deleteSchedule with null, false and this
 * frame.
 */
package app.accessory.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui3.ResultUtils;
public final class FetchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AccessoryDetailsViewModel owner;

    public FetchContinuation(AccessoryDetailsViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object resultValue = owner.deleteSchedule(null, false, this);
        // The suspension marker must be returned unchanged so the caller still sees a suspension;
        // only a finished value goes through ResultUtils.box.
        if (resultValue == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return resultValue;
        }
        return ResultUtils.box(resultValue);
    }
}
