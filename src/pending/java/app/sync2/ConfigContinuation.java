package app.sync2;

import app.compose.LockFlowStep;

public final class ConfigContinuation extends jd.c_2 {
    public int label;
    public Object result;
    public final LockFlowStep lockFlowStep;

    /**
     * Unlike its siblings, this constructor takes an hd.c_2 continuation and hands it to super.
     */
    public ConfigContinuation(LockFlowStep lockFlowStep, hd.c_2 continuation) {
        super(continuation);
        this.lockFlowStep = lockFlowStep;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.lockFlowStep.invokeSuspend(null, this);
    }
}
