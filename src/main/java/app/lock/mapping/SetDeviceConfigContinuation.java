/*
 * Carries a suspended setDeviceConfig call across suspension points, keeping the lock id, the
 * monitoring mode and a Mutex reference, and calls setDeviceConfig again with itself once resumed.
 */
package app.lock.mapping;

import com.bravenex.ralsarix.core.database.LockId;
import com.bravenex.xlockprotocol.dto.MonitoringMode;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

// Suspend state of LockSessionRepository.setDeviceConfig.
public final class SetDeviceConfigContinuation extends ContinuationImpl {
    public LockId lockId;
    public MonitoringMode monitoringMode;
    public Mutex mutex;
    public Object result;
    public int label;
    public final LockSessionRepository repository;

    public SetDeviceConfigContinuation(LockSessionRepository lockSessionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = lockSessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit marks a resumption under Kotlin's coroutine convention, so
        // setDeviceConfig picks up at the saved step using this object.
        this.label |= Integer.MIN_VALUE;
        return this.repository.setDeviceConfig(null, null, this);
    }
}
