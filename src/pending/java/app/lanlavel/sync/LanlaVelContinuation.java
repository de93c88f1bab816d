/*
 * Resume hook for LanlaVelSync.syncToLock. Each resume stores the incoming value in result2, sets
 * the sign bit of label and calls syncToLock with this continuation. A COROUTINE_SUSPENDED answer
 * is returned unchanged; any other result is boxed through ResultUtils.box.
 */
package app.lanlavel.sync;

import com.bravenex.ralsarix.core.database.entity.LanlaVelEntity;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for syncToLock; lanlaVel, index and label carry its progress across suspensions.
 */
public final class LanlaVelContinuation extends ContinuationImpl {
    public LanlaVelEntity lanlaVel;
    public final LanlaVelSync owner;
    public int index;
    public int label;
    /**
     * invokeSuspend writes result2, not this field; result is left for the owner's method.
     */
    public Object result;
    public Object result2;

    public LanlaVelContinuation(LanlaVelSync lanlaVelSync, ContinuationImpl continuation) {
        super(continuation);
        this.owner = lanlaVelSync;
    }

    @Override
    public final Object invokeSuspend(Object t) {
        this.result2 = t;
        this.label |= Integer.MIN_VALUE;
        Object access$syncToLock = this.owner.syncToLock(this);
        if (access$syncToLock == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return access$syncToLock;
        }
        return app.ui3.ResultUtils.box(access$syncToLock);
    }
}
