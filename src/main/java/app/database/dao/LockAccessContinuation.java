/*
 * Keeps the saved locals of a suspended AccessoryTransmitterSync.syncTransmitters call (a
 * SmartXHandTransmitterDao, a key list, the label and the last result) and re-enters that function
 * with itself on resume.
 */
package app.database.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class LockAccessContinuation extends ContinuationImpl {
    public SmartXHandTransmitterDao dao;
    public int state;
    public Object result;
    public List keys;
    public LockAccessContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    final public Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The sign bit on the label is the Kotlin state-machine marker for a resumed entry rather
        // than a fresh call.
        this.state = (this.state | Integer.MIN_VALUE);
        return AccessoryTransmitterSync.INSTANCE.syncTransmitters(null, null, this);
    }
}
