package app.accessory.sync2;

public final class StatusContinuation extends jd.c_2 {
    public final AccessoryKeypadDevice owner;

    public Object result;
    public int label;

    public StatusContinuation(AccessoryKeypadDevice accessoryKeypadDevice, jd.c_2 continuation) {
        super(continuation);
        this.owner = accessoryKeypadDevice;
    }

    @Override
    public final Object l(Object value) {
        this.result = value;
        // sign bit marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // Re-enters lockAsync. Only a finished outcome gets wrapped in dd.m_2.
        Object outcome = this.owner.lockAsync(this);
        if (outcome == id.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new dd.m_2(outcome);
    }
}
