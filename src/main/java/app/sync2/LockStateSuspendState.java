/*
 * Keeps a LockState across suspensions of lockStateHandler.onLockStateChanged. invokeSuspend saves
 * the result, sets the label's sign bit and resumes the handler with null and false placeholders,
 * returning its value unchanged.
 */
package app.sync2;

import com.bravenex.xlock.dto.LockState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LockStateSuspendState extends ContinuationImpl {
    public LockState lockState;
    public int label;
    public final LockStateHandler lockStateHandler;
    public Object result;

    public LockStateSuspendState(LockStateHandler lockStateHandler, ContinuationImpl continuation) {
        super(continuation);
        this.lockStateHandler = lockStateHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.lockStateHandler.onLockStateChanged(null, null, false, null, this);
    }
}
