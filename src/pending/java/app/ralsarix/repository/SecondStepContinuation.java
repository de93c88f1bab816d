package app.ralsarix.repository;

import app.abus.ui2.SuspendStepMapper;

public final class SecondStepContinuation extends jd.c_2 {

    public Object result;
    public int state;
    public final SuspendStepMapper suspendFunction;

    public SecondStepContinuation(SuspendStepMapper suspendFunction, hd.c_2 continuation) {
        super(continuation);
        this.suspendFunction = suspendFunction;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // Setting the sign bit (0x80000000) leaves the lower state bits intact. runStep then
        // receives this object with the stored result.
        this.state |= 0x80000000;
        return this.suspendFunction.runStep(null, this);
    }
}
