/*
 * Keeps three strings and five other values for one AppStateStore.fetchDeviceInfo call across
 * suspensions; invokeSuspend stores the resume value, sets bit 31 of label and calls
 * fetchDeviceInfo again with two nulls, returning its value unwrapped.
 */
package app.sync2;

import app.messaging.AppStateStore;

public final class DeviceInfoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object first;
    public Object second;
    public String firstString;
    public Object third;
    public String secondString;
    public Object fourth;
    public String thirdString;
    public Object fifth;
    public Object result;
    public int label;
    public final AppStateStore store;

    public DeviceInfoContinuation(AppStateStore appStateStore, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.store = appStateStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.fetchDeviceInfo(null, null, this);
    }
}
