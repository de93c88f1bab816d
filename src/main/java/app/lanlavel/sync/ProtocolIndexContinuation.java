/*
 * Resume record for LanlaVelSync.setDisplayLightTime. When the suspended call resumes,
 * invokeSuspend stores the incoming value and calls setDisplayLightTime again with itself. A
 * COROUTINE_SUSPENDED answer passes straight up; any other result is returned through
 * ResultUtils.box.
 */
package app.lanlavel.sync;

import app.ui3.ResultUtils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProtocolIndexContinuation extends ContinuationImpl {
    public final LanlaVelSync owner;
    public int label;
    public Object result;
    /**
     * Kept for the owner's method between suspensions; this class never reads it.
     */
    public int index;

    public ProtocolIndexContinuation(LanlaVelSync lanlaVelSync, ContinuationImpl continuation) {
        super(continuation);
        this.owner = lanlaVelSync;
    }

    @Override
    public final Object invokeSuspend(Object t) {
        this.result = t;
        // Setting the sign bit, as Kotlin coroutines do, lets the re-entered method tell a resume
        // apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        int i = 0;
        Object access$setDisplayLightTime = this.owner.setDisplayLightTime(i, this);
        if (access$setDisplayLightTime == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return access$setDisplayLightTime;
        }
        return ResultUtils.box(access$setDisplayLightTime);
    }
}
