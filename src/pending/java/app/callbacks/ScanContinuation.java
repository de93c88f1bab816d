// Library copy: Room's observed-table collect frame (ObservedTableVersions); stays out of the build
package app.callbacks;

import app.core2.SessionHolder;

import id.CoroutineSingletons;

import jd.ContinuationImpl;

public final class ScanContinuation extends ContinuationImpl {

    public final SessionHolder owner;
    public Object result;
    public int label;

    public ScanContinuation(SessionHolder holder, ContinuationImpl continuation) {
        super(continuation);
        owner = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // The value emitState returns is discarded, and this always reports suspension to its
        // caller.
        owner.emitState(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
