/*
 * Resumes GeofenceSync.createGeofenceOnDevice: it stores the resumed value in input, sets label's
 * sign bit, calls createGeofenceOnDevice again with null and this object, and returns that result
 * as it is.
 */
package app.geofence;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GeofenceLoadContinuation extends ContinuationImpl {
    public Object input;
    public int label;
    public final GeofenceSync dao;

    public GeofenceLoadContinuation(GeofenceSync geofenceSync, ContinuationImpl continuation) {
        super(continuation);
        this.dao = geofenceSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dao.createGeofenceOnDevice(null, this);
    }
}
