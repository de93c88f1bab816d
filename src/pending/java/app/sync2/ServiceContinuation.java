package app.sync2;

import app.core3.AppTaskHandler;

public final class ServiceContinuation extends jd.c_2 {
    public int label;
    public Object result;
    public final AppTaskHandler appTaskHandler;

    public ServiceContinuation(AppTaskHandler appTaskHandler, jd.c_2 continuation) {
        super(continuation);
        this.appTaskHandler = appTaskHandler;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object updateAccountInfo = this.appTaskHandler.updateAccountInfo(null, this);
        // updateAccountInfo's marker is returned bare. Any other result, null included, comes back
        // wrapped in a new dd.m_2.
        if (updateAccountInfo == id.a_2.COROUTINE_SUSPENDED) {
            return updateAccountInfo;
        }
        return new dd.m_2(updateAccountInfo);
    }
}
