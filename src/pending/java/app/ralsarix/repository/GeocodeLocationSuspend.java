package app.ralsarix.repository;

import Bd.x_2;

import scroll.gesture.BridgeUseCase;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import app.ui3.ResultUtils;

import dd.z_2;

import java.util.List;

public final class GeocodeLocationSuspend extends jd.i implements rd.e_2 {

    public final BridgeUseCase context;
    public final Location location;

    @Override
    public final Object invoke(Object receiver, Object completion) {
        x_2 coroutineScope = (x_2) receiver;
        // Every call builds a new instance through i, so location and context are copied into it
        // rather than state being shared between runs.
        return ((GeocodeLocationSuspend) i((hd.c_2) completion, coroutineScope)).l(z_2.a);
    }

    public GeocodeLocationSuspend(BridgeUseCase useCase, Location location, hd.c_2 continuation) {
        super(2, continuation);
        this.context = useCase;
        this.location = location;
    }

    @Override
    public final hd.c_2 i(hd.c_2 continuation, Object value) {
        return new GeocodeLocationSuspend(this.context, this.location, continuation);
    }

    @Override
    public final Object l(Object obj) {
        try {
            id.a_2 suspended = id.a_2.COROUTINE_SUSPENDED;
            ResultUtils.throwIfFailure(obj);
            Geocoder geocoder = (Geocoder) context.geocoder;
            Location location = this.location;
            // Asks for at most one address. This Geocoder call blocks the calling thread and may
            // throw IOException.
            List<Address> fromLocation = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (fromLocation != null) {
                Address address = (Address) ed.l_2.C(fromLocation);
                if (address != null) {
                    return address;
                }
            }
            // A null list and a null from ed.l_2.C both end here. The message includes the
            // location's toString.
            throw new NullPointerException("Failed to geocode location " + location);
        } catch (Throwable thrown) {
            // Every failure, including the NullPointerException above and any IOException, leaves
            // as the original Throwable without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
