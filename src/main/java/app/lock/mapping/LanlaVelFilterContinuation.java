/*
 * Holds the resume state for a suspending LockIdFilter call and, once resumed, gives itself back
 * to the filter's emit.
 */
package app.lock.mapping;

import app.accessory.LockIdFilter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of LockIdFilter.filterLockIds.
public final class LanlaVelFilterContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LockIdFilter filter;

    public LanlaVelFilterContinuation(LockIdFilter lockIdFilter, Continuation continuation) {
        super(continuation);
        this.filter = lockIdFilter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resumed call under Kotlin's coroutine convention, so emit
        // continues with this object rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.filter.emit(null, this);
    }
}
