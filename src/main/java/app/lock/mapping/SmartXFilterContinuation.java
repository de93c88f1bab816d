/*
 * Holds the resume state for a suspending LockIdFilter call and, when resumed, hands itself back
 * to the filter's emit.
 */
package app.lock.mapping;

import app.accessory.LockIdFilter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of LockIdFilter.filterLockIds.
public final class SmartXFilterContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LockIdFilter filter;

    public SmartXFilterContinuation(LockIdFilter lockIdFilter, Continuation continuation) {
        super(continuation);
        filter = lockIdFilter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit marks a resumed call under Kotlin's coroutine convention, so
        // emit reuses this object rather than wrapping it.
        this.label |= Integer.MIN_VALUE;
        return filter.emit(null, this);
    }
}
