package app.sync2;

import java.util.ArrayList;
import java.util.List;

/**
 * Resumption state for the static BackendDeviceSync.syncLockBridges. Two ArrayLists and two Lists
 * persist across suspension. The class has no result field, and the resumed value is stored in
 * state.
 */
public final class LockListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object state;
    public final BackendDeviceSync backendDeviceSync;
    public ArrayList first;
    public ArrayList second;
    public List locks;
    public List source;

    public LockListContinuation(BackendDeviceSync backendDeviceSync, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.backendDeviceSync = backendDeviceSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.state = obj;
        this.label |= Integer.MIN_VALUE;
        // Static call: the owner first, null second, and this object as the continuation.
        return BackendDeviceSync.syncLockBridges(this.backendDeviceSync, null, this);
    }
}
