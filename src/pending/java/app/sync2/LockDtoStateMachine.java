/*
 * Frame for LockConnectionManager.connectLockForAction that keeps a LockDto and a spare value
 * across suspensions. On resume it calls the static helper with the stored manager, three nulls
 * and this frame, and passes back whatever it returns, unboxed.
 */
package app.sync2;

import com.bravenex.ralsarix.core.dto.lock.LockDto;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LockDtoStateMachine extends ContinuationImpl {
    public int label;
    public LockDto lockDto;
    public Object result;
    public final LockConnectionManager lockConnectionManager;
    public Object value;

    public LockDtoStateMachine(LockConnectionManager lockConnectionManager, ContinuationImpl continuation) {
        super(continuation);
        this.lockConnectionManager = lockConnectionManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return LockConnectionManager.connectLockForAction(this.lockConnectionManager, null, null, null, this);
    }
}
