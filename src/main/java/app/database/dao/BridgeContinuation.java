/*
 * Keeps the saved locals of a suspended runSuspendSteps call (a DaoOwner, a key list, the label
 * and the last result) and re-enters that function with itself when the awaited call resumes.
 */
package app.database.dao;

import app.ui.screens2.XorStreamUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class BridgeContinuation extends ContinuationImpl {
    public DaoOwner dao;
    public int state;
    public Object result;
    public List keys;
    public BridgeContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    final public Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The sign bit on the label is the Kotlin state-machine marker for a resumed entry rather
        // than a fresh call.
        this.state = (this.state | Integer.MIN_VALUE);
        return XorStreamUtilsKt.runSuspendSteps(null, null, this);
    }
}
