package app.continuation;

import com.bravenex.ralsarix.core.database.entity.FingerprintEntity;

import dd.m_2;

/**
 * Suspension frame for deleteFingerprint; the entity field survives suspension.
 */
public final class FingerprintContinuation extends jd.c_2 {
    public FingerprintEntity fingerprint;
    public Object result;
    public int label;
    public final FingerprintRepository source;

    public FingerprintContinuation(FingerprintRepository fingerprintRepository, jd.c_2 continuation) {
        super(continuation);
        this.source = fingerprintRepository;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // The sign bit marks a resume, so the null argument is not used as input.
        this.label |= Integer.MIN_VALUE;
        Object objDeleteFingerprint = this.source.deleteFingerprint(null, this);
        return objDeleteFingerprint == id.a_2.COROUTINE_SUSPENDED ? objDeleteFingerprint : new m_2(objDeleteFingerprint);
    }
}
