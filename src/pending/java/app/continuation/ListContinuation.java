/*
 * Resume object for FingerprintRepository.confirmFingerprintEnrollment. When resumed it keeps the
 * incoming result in input rather than in a result field, sets the sign bit of label, and calls
 * the method again with two zero bytes and itself. COROUTINE_SUSPENDED is returned as is; any
 * other Serializable answer is wrapped in a kotlin.Result.
 */
package app.continuation;

import java.io.Serializable;
import java.util.List;

public final class ListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public byte groupId;
    public byte position;
    public List fingerprints;
    public Object input;
    public int label;
    public final FingerprintRepository source;

    public ListContinuation(FingerprintRepository fingerprintRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.source = fingerprintRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.label |= Integer.MIN_VALUE;
        Serializable objConfirmFingerprintEnrollment = this.source.confirmFingerprintEnrollment((byte) 0, (byte) 0, this);
        return objConfirmFingerprintEnrollment == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objConfirmFingerprintEnrollment : new kotlin.Result(objConfirmFingerprintEnrollment);
    }
}
