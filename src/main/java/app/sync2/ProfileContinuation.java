/*
 * Resumption state for BackendDeviceSync.updateLocalLocks. On resume it records the value, sets
 * the sign bit of label and calls updateLocalLocks again with this object.
 */
package app.sync2;

public final class ProfileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final BackendDeviceSync backendDeviceSync;

    public ProfileContinuation(BackendDeviceSync backendDeviceSync, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.backendDeviceSync = backendDeviceSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.backendDeviceSync.updateLocalLocks(this);
    }
}
