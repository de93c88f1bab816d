/*
 * A bound callback taking a LatLng: the GeofenceViewModel's updateState receives a reducer that
 * runs AccessoryActionLambda(14, viewModel, latLng) on the current state and casts the result back
 * to GeofenceViewState. A non-LatLng argument throws before any update.
 */
package app.geofence2

import accessory.ui2.AccessoryActionLambda
import com.google.android.gms.maps.model.LatLng
import kotlin.Function1

class MapClickReference(
    arity: Int,
    flags: Int,
    owner: Class<*>?,
    boundReceiver: Any?,
    name: String?,
    signature: String?
) : kotlin.jvm.internal.FunctionReferenceImpl(
    arity,
    boundReceiver,
    owner,
    name,
    signature,
    flags
), Function1<Any, Any?> {
    override fun invoke(latLng: Any): Any? {
        val latLng: LatLng = latLng as LatLng
        val viewModel: GeofenceViewModel = receiver as GeofenceViewModel
        viewModel.updateState { AccessoryActionLambda(14, viewModel, latLng)(this) as GeofenceViewState }
        return Unit
    }
}
