package app.database.dao;

import app.ui.screens2.LanlaVelPinSync;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class LockBridgeContinuation extends ContinuationImpl {
    public LanlaVelPinMappingDao dao;
    public int state;
    public Object result;
    public List keys;
    public LockBridgeContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    final public Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Setting the sign bit marks this call as a resume, so syncLanlaVelPins continues from
        // the saved fields instead of its null arguments.
        this.state = (this.state | Integer.MIN_VALUE);
        return LanlaVelPinSync.syncLanlaVelPins(null, null, null, this);
    }
}
