/*
 * Carries a suspended updateSignalStrengths call across suspension points, keeping the list of
 * signal strengths and a Mutex reference, and calls updateSignalStrengths again with itself when
 * resumed.
 */
package app.lock.mapping;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

// Suspend state of LockSessionRepository.updateSignalStrengths.
public final class UpdateSignalStrengthsContinuation extends ContinuationImpl {
    public List signalStrengths;
    public Mutex mutex;
    public int label;
    public Object result;
    public final LockSessionRepository repository;

    public UpdateSignalStrengthsContinuation(LockSessionRepository lockSessionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = lockSessionRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By Kotlin's coroutine convention, the sign bit on label marks a resumption, so
        // updateSignalStrengths continues from the stored step.
        this.label |= Integer.MIN_VALUE;
        return this.repository.updateSignalStrengths(null, this);
    }
}
