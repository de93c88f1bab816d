package app.sync2;

import app.adapter.PayloadDispatcher;

public final class VersionContinuation extends jd.c_2 {
    public int label;
    public Object result;
    public final PayloadDispatcher payloadDispatcher;

    public VersionContinuation(PayloadDispatcher payloadDispatcher, jd.c_2 continuation) {
        super(continuation);
        this.payloadDispatcher = payloadDispatcher;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchValidationRules = this.payloadDispatcher.fetchValidationRules(this);
        // fetchValidationRules takes only this object. Its finished result is wrapped, and the
        // suspension marker is returned as-is.
        if (fetchValidationRules == id.a_2.COROUTINE_SUSPENDED) {
            return fetchValidationRules;
        }
        return new dd.m_2(fetchValidationRules);
    }
}
