/*
 * Carries a suspended setDeviceInfo call across suspension points, keeping the lock id, the
 * connection state and a Mutex reference, and calls setDeviceInfo again with itself when resumed.
 */
package app.lock.mapping;

import com.bravenex.ralsarix.core.database.LockId;
import com.bravenex.xlock.dto.ConnectionState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

// Suspend state of LockSessionRepository.setDeviceInfo.
public final class SetDeviceInfoContinuation extends ContinuationImpl {
    public LockId lockId;
    public ConnectionState connectionState;
    public Mutex mutex;
    public Object result;
    public int label;
    public final LockSessionRepository repository;

    public SetDeviceInfoContinuation(LockSessionRepository lockSessionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = lockSessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Under Kotlin's coroutine convention, the sign bit on label tells setDeviceInfo to treat
        // this as a resumption and continue from the saved step.
        this.label |= Integer.MIN_VALUE;
        return this.repository.setDeviceInfo(null, null, this);
    }
}
