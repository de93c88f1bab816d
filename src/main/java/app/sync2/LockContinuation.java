/*
 * Resumption state for the static BackendDeviceSync.syncLockDevices. It keeps a value, a LockId
 * and the resumed value across suspension. Unlike most siblings, it records the resumed value in
 * state.
 */
package app.sync2;

import com.bravenex.ralsarix.core.database.LockId;

public final class LockContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final BackendDeviceSync backendDeviceSync;
    public Object value;
    public LockId lockId;
    public Object state;

    public LockContinuation(BackendDeviceSync backendDeviceSync, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.backendDeviceSync = backendDeviceSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.state = obj;
        this.label |= Integer.MIN_VALUE;
        // The owning instance is passed explicitly because syncLockDevices is static, followed by
        // null and this object.
        return BackendDeviceSync.syncLockDevices(this.backendDeviceSync, null, this);
    }
}
