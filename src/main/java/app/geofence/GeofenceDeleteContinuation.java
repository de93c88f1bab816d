/*
 * Resumes GeofenceSync.deleteGeofence: the resumed value goes to value rather than input, label
 * gets its sign bit set, and deleteGeofence is called again with two nulls and this object.
 */
package app.geofence;

import com.bravenex.ralsarix.core.database.entity.GeofenceId;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GeofenceDeleteContinuation extends ContinuationImpl {
    public Object input;
    public GeofenceId geofenceId;
    public Object value;
    public int label;
    public final GeofenceSync dao;

    public GeofenceDeleteContinuation(GeofenceSync geofenceSync, ContinuationImpl continuation) {
        super(continuation);
        this.dao = geofenceSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        // Its result is returned as it is, without boxing.
        return this.dao.deleteGeofence(null, null, this);
    }
}
