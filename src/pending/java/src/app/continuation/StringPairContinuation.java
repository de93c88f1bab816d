package app.continuation;

import dd.m_2;

/**
 * Suspension frame for updateFingerprintName; it keeps the id and name.
 */
public final class StringPairContinuation extends jd.c_2 {
    public String fingerprintId;
    public String name;
    public Object result;
    public int label;
    public final FingerprintRepository source;

    public StringPairContinuation(FingerprintRepository fingerprintRepository, jd.c_2 continuation) {
        super(continuation);
        this.source = fingerprintRepository;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // The sign bit marks a resume, so the two null arguments are not used as input.
        this.label |= Integer.MIN_VALUE;
        Object objUpdateFingerprintName = this.source.updateFingerprintName(null, null, this);
        return objUpdateFingerprintName == id.a_2.COROUTINE_SUSPENDED ? objUpdateFingerprintName : new m_2(objUpdateFingerprintName);
    }
}
