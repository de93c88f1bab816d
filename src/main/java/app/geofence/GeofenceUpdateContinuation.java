/*
 * Resumes GeofenceSync.updateGeofence: the resumed value goes to input, label gets its sign bit
 * set, and updateGeofence is called again with null and this object.
 */
package app.geofence;

import com.bravenex.ralsarix.core.database.entity.GeofenceEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GeofenceUpdateContinuation extends ContinuationImpl {
    public GeofenceEntity geofence;
    public Object input;
    public int label;
    public final GeofenceSync dao;

    public GeofenceUpdateContinuation(GeofenceSync geofenceSync, ContinuationImpl continuation) {
        super(continuation);
        this.dao = geofenceSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        // The result, the suspension marker included, is returned without boxing.
        return this.dao.updateGeofence(null, this);
    }
}
