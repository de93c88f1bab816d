/*
 * Suspend lambda over a Boolean. create puts the value in enabled on a fresh instance tied to the
 * same controller, and invokeSuspend resets the controller's last sync time to 0L only when that
 * value is false; true leaves it alone. The body never suspends.
 */
package app.alarm.sensitivity;

import app.ui3.ResultUtils;

public final class ResetTimeoutSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public boolean enabled;
    public final DeviceSyncController owner;

    public ResetTimeoutSuspend(DeviceSyncController owner, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object data, kotlin.coroutines.Continuation completion) {
        ResetTimeoutSuspend created = new ResetTimeoutSuspend(this.owner, completion);
        // Unboxing cast: null data throws NullPointerException and a non-Boolean throws
        // ClassCastException.
        created.enabled = (Boolean) data;
        return created;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Object enabled = (Boolean) value;
        ((ResetTimeoutSuspend) this.create(enabled, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendSign = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(data);
        // Clear the last sync time once the flag is off.
        if (!this.enabled) {
            this.owner.setLastSyncTimeMillis(0L);
        }

        return kotlin.Unit.INSTANCE;
    }
}
