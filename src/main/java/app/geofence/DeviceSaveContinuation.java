/*
 * Resumes SpliceDeviceTrackingSync.syncTrackingMode: the resumed value goes to input, label gets
 * its sign bit set, and syncTrackingMode is called again with null and this object.
 */
package app.geofence;

import com.bravenex.ralsarix.core.database.entity.SpliceDeviceEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeviceSaveContinuation extends ContinuationImpl {
    public SpliceDeviceEntity device;
    public Object input;
    public int label;
    public final SpliceDeviceTrackingSync dao;

    public DeviceSaveContinuation(SpliceDeviceTrackingSync spliceDeviceTrackingSync, ContinuationImpl continuation) {
        super(continuation);
        this.dao = spliceDeviceTrackingSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        // Whatever syncTrackingMode returns, the suspension marker included, is returned
        // unchanged.
        return this.dao.syncTrackingMode(null, this);
    }
}
