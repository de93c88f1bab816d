/*
 * Continuation for LanlaVelSync.syncFromBackend. Each resume stores the incoming value in result,
 * sets the sign bit of label and calls syncFromBackend with this object. A COROUTINE_SUSPENDED
 * answer passes straight up; any other result is wrapped by ResultUtils.box.
 */
package app.lanlavel.sync;

import app.device.DeviceBackend;
import app.device.LanlaVel;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProtocolStepContinuation extends ContinuationImpl {
    public final LanlaVelSync owner;
    /**
     * state and step are never set in this class; any value they hold comes from the owner's
     * method.
     */
    public DeviceBackend state;
    public LanlaVel step;
    public int label;
    public Object result;

    public ProtocolStepContinuation(LanlaVelSync lanlaVelSync, ContinuationImpl continuation) {
        super(continuation);
        this.owner = lanlaVelSync;
    }

    @Override
    public final Object invokeSuspend(Object t) {
        this.result = t;
        this.label |= Integer.MIN_VALUE;
        Object access$syncFromBackend = this.owner.syncFromBackend(this);
        if (access$syncFromBackend == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return access$syncFromBackend;
        }
        return app.ui3.ResultUtils.box(access$syncFromBackend);
    }
}
