package app.sync2;

public final class ActivationContinuation extends jd.c_2 {
    public int label;
    public Object result;
    public final PinManager pinManager;

    public ActivationContinuation(PinManager pinManager, jd.c_2 continuation) {
        super(continuation);
        this.pinManager = pinManager;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object requestPinReset = this.pinManager.requestPinReset(this);
        // requestPinReset takes only this object. A finished result is wrapped in a new dd.m_2,
        // and the marker is not.
        if (requestPinReset == id.a_2.COROUTINE_SUSPENDED) {
            return requestPinReset;
        }
        return new dd.m_2(requestPinReset);
    }
}
