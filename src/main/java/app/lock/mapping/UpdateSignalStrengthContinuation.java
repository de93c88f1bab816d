/*
 * Carries a suspended updateSignalStrength call across suspension points, keeping the signal
 * strength and a Mutex reference, and re-enters updateSignalStrength with itself when resumed.
 */
package app.lock.mapping;

import com.bravenex.ralsarix.core.dto.DeviceBluetoothSignalStrength;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

// Suspend state of LockSessionRepository.updateSignalStrength.
public final class UpdateSignalStrengthContinuation extends ContinuationImpl {
    public DeviceBluetoothSignalStrength signalStrength;
    public Mutex mutex;
    public Object result;
    public int label;
    public final LockSessionRepository repository;

    public UpdateSignalStrengthContinuation(LockSessionRepository lockSessionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = lockSessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit tells updateSignalStrength, under Kotlin's coroutine
        // convention, that this is a resumption to continue from the saved step.
        this.label |= Integer.MIN_VALUE;
        return this.repository.updateSignalStrength(null, this);
    }
}
