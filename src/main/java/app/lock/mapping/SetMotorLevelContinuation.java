/*
 * Carries a suspended setMotorLevel call across suspension points, keeping the lock id, the motor
 * level and a Mutex reference, and re-enters setMotorLevel with itself when resumed.
 */
package app.lock.mapping;

import com.bravenex.ralsarix.core.database.LockId;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

// Suspend state of LockSessionRepository.setMotorLevel.
public final class SetMotorLevelContinuation extends ContinuationImpl {
    public LockId lockId;
    public Mutex mutex;
    public int motorLevel;
    public Object result;
    public int label;
    public final LockSessionRepository repository;

    public SetMotorLevelContinuation(LockSessionRepository lockSessionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = lockSessionRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resumption by Kotlin's coroutine convention, so
        // setMotorLevel continues from the saved step.
        this.label |= Integer.MIN_VALUE;
        return this.repository.setMotorLevel(null, 0, this);
    }
}
