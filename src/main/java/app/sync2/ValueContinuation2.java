/*
 * Continuation of BridgeUseCase.rebootBridge that stores only the resume value and the step label,
 * and resumes by calling rebootBridge with null and this object.
 */
package app.sync2;

public final class ValueContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object value;
    public int label;
    public final BridgeUseCase repository;

    public ValueContinuation2(BridgeUseCase repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // The sign bit is set and the step kept, so a label of 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        Object handleReboot = this.repository.rebootBridge(null, this);
        // Only a value other than COROUTINE_SUSPENDED is wrapped in kotlin.Result.
        return handleReboot == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? handleReboot : app.ui3.ResultUtils.box(handleReboot);
    }
}
