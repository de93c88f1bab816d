/*
 * Continuation that keeps the resume result and label for XLockSession.runSessionCommand.
 * invokeSuspend re-enters that method with this same object.
 */
package com.bravenex.xlock;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionCommandContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final XLockSession device;

    public SessionCommandContinuation(XLockSession device, ContinuationImpl $completion) {
        super($completion);
        this.device = device;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return XLockSession.runSessionCommand(device, this);
    }
}
