/*
 * Resumption state for PhoneWearableUseCase.checkForNodeWithWearApp. On resume it records the
 * value in result, sets the sign bit of label and calls that method again with this object.
 */
package app.sync2;

public final class ClaimContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final PhoneWearableUseCase phoneWearableUseCase;

    public ClaimContinuation(PhoneWearableUseCase phoneWearableUseCase, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.phoneWearableUseCase = phoneWearableUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.phoneWearableUseCase.checkForNodeWithWearApp(this);
    }
}
