/*
 * Resume object for FingerprintRepository.deleteFingerprint. When resumed it stores the result,
 * sets the sign bit of label, and calls deleteFingerprint again with a null argument and itself. A
 * COROUTINE_SUSPENDED answer is passed straight up, and any other value is wrapped in a
 * kotlin.Result.
 */
package app.continuation;

import com.bravenex.ralsarix.core.database.entity.FingerprintEntity;

public final class FingerprintContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FingerprintEntity fingerprint;
    public Object result;
    public int label;
    public final FingerprintRepository source;

    public FingerprintContinuation(FingerprintRepository fingerprintRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.source = fingerprintRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object objDeleteFingerprint = this.source.deleteFingerprint(null, this);
        return objDeleteFingerprint == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objDeleteFingerprint : new kotlin.Result(objDeleteFingerprint);
    }
}
