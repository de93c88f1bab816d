package app.sync2;

public final class StatusContinuation extends jd.c_2 {
    public int label;
    public Object result;
    public final PinManager pinManager;

    public StatusContinuation(PinManager pinManager, jd.c_2 continuation) {
        super(continuation);
        this.pinManager = pinManager;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object createPin = this.pinManager.createPin(null, this);
        // Only a finished createPin result is wrapped; the suspension marker passes through
        // unchanged.
        if (createPin == id.a_2.COROUTINE_SUSPENDED) {
            return createPin;
        }
        return new dd.m_2(createPin);
    }
}
