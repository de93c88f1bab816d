/*
 * Resume object for FingerprintRepository.cancelEnrollment, held in the field resolver. When
 * resumed it stores the result, sets the top bit of label, calls cancelEnrollment again with
 * itself, and wraps any answer other than COROUTINE_SUSPENDED in a kotlin.Result.
 */
package app.continuation;

public final class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FingerprintRepository resolver;

    public ResultContinuation(FingerprintRepository fingerprintRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.resolver = fingerprintRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object objCancelEnrollment = this.resolver.cancelEnrollment(this);
        return objCancelEnrollment == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objCancelEnrollment : new kotlin.Result(objCancelEnrollment);
    }
}
