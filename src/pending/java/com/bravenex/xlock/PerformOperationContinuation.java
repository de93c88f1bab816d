/*
 * Holds resume state for XLockSession.performOperation: invokeSuspend records the incoming result,
 * sets the sign bit of label, and calls performOperation again with this same continuation object.
 */
package com.bravenex.xlock;

public final class PerformOperationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final XLockSession service;

    public PerformOperationContinuation(XLockSession service, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return this.service.performOperation(this);
    }
}
