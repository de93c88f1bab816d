/*
 * Resume object for FingerprintRepository.updateFingerprintName. When resumed it stores the
 * result, sets the top bit of label, and calls updateFingerprintName again with two null arguments
 * and itself. COROUTINE_SUSPENDED is returned directly; any other value comes back wrapped in a
 * kotlin.Result.
 */
package app.continuation;

public final class StringPairContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String fingerprintId;
    public String name;
    public Object result;
    public int label;
    public final FingerprintRepository source;

    public StringPairContinuation(FingerprintRepository fingerprintRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.source = fingerprintRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object objUpdateFingerprintName = this.source.updateFingerprintName(null, null, this);
        return objUpdateFingerprintName == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objUpdateFingerprintName : new kotlin.Result(objUpdateFingerprintName);
    }
}
