/*
 * Keeps the state of a suspended copyState call, including a Mutex reference, and re-enters
 * copyState with itself when resumed.
 */
package app.lock.mapping;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

// Suspend state of LockSessionRepository.copyState.
public final class CopyStateContinuation extends ContinuationImpl {
    public Mutex mutex;
    public Object result;
    public int label;
    public final LockSessionRepository repository;

    public CopyStateContinuation(LockSessionRepository lockSessionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = lockSessionRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit lets copyState, under Kotlin's coroutine convention, see a
        // resumption and continue from the stored step instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.repository.copyState(this);
    }
}
