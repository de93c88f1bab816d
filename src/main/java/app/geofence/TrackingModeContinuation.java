/*
 * Resumes SpliceDeviceTrackingSync.updateTrackingMode: the resumed value goes to input, label gets
 * its sign bit set, and updateTrackingMode is called again with null and this object.
 */
package app.geofence;

import com.bravenex.xlockprotocol.dto.XLTrackingMode;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrackingModeContinuation extends ContinuationImpl {
    public XLTrackingMode mode;
    public Object input;
    public int label;
    public final SpliceDeviceTrackingSync dao;

    public TrackingModeContinuation(SpliceDeviceTrackingSync spliceDeviceTrackingSync, ContinuationImpl continuation) {
        super(continuation);
        this.dao = spliceDeviceTrackingSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        // The result, the suspension marker included, is returned without boxing.
        return this.dao.updateTrackingMode(null, this);
    }
}
