/*
 * Coroutine body that reverse-geocodes one Location with the Geocoder held by a BridgeUseCase and
 * returns the first Address found. invoke builds a fresh instance through create for the given
 * completion, then runs invokeSuspend at once with Unit. The body never returns the suspension
 * marker, so the caller gets the Address directly or an exception.
 */
package app.ralsarix.repository;

import kotlinx.coroutines.CoroutineScope;

import scroll.gesture.BridgeUseCase;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import app.ui3.ResultUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class GeocodeLocationSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BridgeUseCase context;
    public final Location location;

    @Override
    public final Object invoke(Object receiver, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) receiver;
        // Each invoke works on a new copy made by create, so the captured use case and location
        // are shared but no run state is.
        return ((GeocodeLocationSuspend) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public GeocodeLocationSuspend(BridgeUseCase useCase, Location location, Continuation continuation) {
        super(2, continuation);
        this.context = useCase;
        this.location = location;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new GeocodeLocationSuspend(this.context, this.location, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failure result delivered on resumption is rethrown before any geocoding starts.
            ResultUtils.throwIfFailure(obj);
            Geocoder geocoder = (Geocoder) context.geocoder;
            Location location = this.location;
            // Requests at most one result for the location's latitude and longitude;
            // Geocoder.getFromLocation blocks the calling thread and may throw IOException.
            List<Address> fromLocation = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (fromLocation != null) {
                Address address = (Address) CollectionsKt.firstOrNull(fromLocation);
                if (address != null) {
                    return address;
                }
            }
            // A null list and a null from CollectionsKt.firstOrNull both end here. The message includes the
            // location's toString.
            throw new NullPointerException("Failed to geocode location " + location);
        } catch (Throwable thrown) {
            // Any Throwable, including a checked IOException from the Geocoder, leaves through
            // sneakyThrow with its type unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
