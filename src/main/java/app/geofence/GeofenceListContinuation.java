/*
 * Resumes GeofenceSync.syncGeofences: it stores the resumed value in input, sets label's sign bit
 * and calls syncGeofences with this object.
 */
package app.geofence;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GeofenceListContinuation extends ContinuationImpl {
    public Object input;
    public int label;
    public final GeofenceSync dao;

    public GeofenceListContinuation(GeofenceSync geofenceSync, ContinuationImpl continuation) {
        super(continuation);
        this.dao = geofenceSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        Object syncGeofences = this.dao.syncGeofences(this);
        // The suspension marker passes through unchanged so that the caller suspends as well; any
        // other result is wrapped by ResultUtils.box.
        return syncGeofences == CoroutineSingletons.COROUTINE_SUSPENDED ? syncGeofences : app.ui3.ResultUtils.box(syncGeofences);
    }
}
