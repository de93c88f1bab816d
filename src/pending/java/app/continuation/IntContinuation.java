/*
 * Resume object for FingerprintRepository.startFingerprintEnrollment. When resumed it records the
 * result, ORs Integer.MIN_VALUE into label, which sets only the top bit, and calls the method
 * again with 0 and itself. The suspended marker passes through unchanged, and anything else is
 * boxed in a kotlin.Result.
 */
package app.continuation;

public final class IntContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FingerprintRepository source;

    public IntContinuation(FingerprintRepository fingerprintRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.source = fingerprintRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object objStartFingerprintEnrollment = this.source.startFingerprintEnrollment(0, this);
        return objStartFingerprintEnrollment == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objStartFingerprintEnrollment : new kotlin.Result(objStartFingerprintEnrollment);
    }
}
