/*
 * Resume object for FingerprintRepository.createFingerprint. When resumed it puts the incoming
 * result in value, sets the sign bit of label, and calls createFingerprint again with zero bytes,
 * a null argument and itself. The suspended marker passes up untouched, and a finished answer is
 * wrapped in a kotlin.Result.
 */
package app.continuation;

import java.io.Serializable;

public final class StringContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public byte position;
    public byte groupId;
    public String name;
    public Object input;
    public Object value;
    public int label;
    public final FingerprintRepository source;

    public StringContinuation(FingerprintRepository fingerprintRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.source = fingerprintRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        Serializable objCreateFingerprint = this.source.createFingerprint((byte) 0, null, (byte) 0, (byte) 0, this);
        return objCreateFingerprint == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objCreateFingerprint : new kotlin.Result(objCreateFingerprint);
    }
}
