package app.continuation;

import dd.m_2;

/**
 * Suspension frame for startFingerprintEnrollment.
 */
public final class IntContinuation extends jd.c_2 {
    public Object result;
    public int label;
    public final FingerprintRepository source;

    public IntContinuation(FingerprintRepository fingerprintRepository, jd.c_2 continuation) {
        super(continuation);
        this.source = fingerprintRepository;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // The sign bit marks a resume, so the zero argument is not read afresh.
        this.label |= Integer.MIN_VALUE;
        Object objStartFingerprintEnrollment = this.source.startFingerprintEnrollment(0, this);
        return objStartFingerprintEnrollment == id.a_2.COROUTINE_SUSPENDED ? objStartFingerprintEnrollment : new m_2(objStartFingerprintEnrollment);
    }
}
