package app.accessory.ui;

public final class FetchContinuation extends jd.c_2 {
    public int label;
    public Object result;
    public final AccessoryDetailsViewModel owner;

    public FetchContinuation(AccessoryDetailsViewModel owner, jd.c_2 continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object resultValue = owner.deleteSchedule(null, false, this);
        // The suspended marker is passed back untouched. Any other value is wrapped in dd.m_2.
        if (resultValue == id.a_2.COROUTINE_SUSPENDED) {
            return resultValue;
        }
        return new dd.m_2(resultValue);
    }
}
