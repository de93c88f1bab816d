/*
 * Resumption state for LocationUpdater.updateLocationAndAddress. It keeps a Location and a LockId
 * across suspension. On resume it re-enters that method with null and this object.
 */
package app.sync2;

import android.location.Location;
import com.bravenex.ralsarix.core.database.LockId;

public final class LocationLockContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final LocationUpdater locationUpdater;
    public Location location;
    public LockId lockId;

    public LocationLockContinuation(LocationUpdater locationUpdater, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.locationUpdater = locationUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit changes. A label of 2 becomes -2147483646, and its low bits still read
        // 2.
        this.label |= Integer.MIN_VALUE;
        // The suspension marker is returned unwrapped, and any finished value is wrapped in
        // kotlin.Result. Callers must check for the marker before unwrapping.
        Object updateLocationAndAddress = this.locationUpdater.updateLocationAndAddress(null, this);
        if (updateLocationAndAddress == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return updateLocationAndAddress;
        }
        return app.ui3.ResultUtils.box(updateLocationAndAddress);
    }
}
