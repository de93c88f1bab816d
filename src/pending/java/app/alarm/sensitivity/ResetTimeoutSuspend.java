package app.alarm.sensitivity;

import app.ui3.ResultUtils;

/**
 * Coroutine body taking a Boolean. When the value is false, the owner's lastSyncTimeMillis returns
 * to 0.
 */
public final class ResetTimeoutSuspend extends jd.i implements rd.e_2 {
    public boolean enabled;
    public final DeviceSyncController owner;

    public ResetTimeoutSuspend(DeviceSyncController owner, hd.c_2 completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final hd.c_2 i(hd.c_2 completion, Object data) {
        ResetTimeoutSuspend created = new ResetTimeoutSuspend(this.owner, completion);
        // Unboxing throws on null, and the cast throws on anything that is not a Boolean.
        created.enabled = (Boolean) data;
        return created;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Object enabled = (Boolean) value;
        ((ResetTimeoutSuspend) this.i((hd.c_2) completion, enabled)).l(dd.z_2.a);
        return dd.z_2.a;
    }

    @Override
    public final Object l(Object data) {
        id.a_2 suspendSign = id.a_2.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the flag is read.
        ResultUtils.throwIfFailure(data);
        // Clear the last sync time once the flag is off.
        if (!this.enabled) {
            this.owner.lastSyncTimeMillis = 0L;
        }

        return dd.z_2.a;
    }
}
