/*
 * A bound callback that casts its argument to String and gives the GeofenceViewModel a reducer
 * running AccessoryActionLambda(13, viewModel, query) on the current state, with the result cast
 * back to GeofenceViewState.
 */
package app.geofence2

import accessory.ui2.AccessoryActionLambda
import kotlin.Function1

class SearchQueryReference(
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

    override fun invoke(query: Any): Any? {
        val queryString = query as String
        val viewModel = receiver as GeofenceViewModel

        // Update state with specific action index 13
        viewModel.updateState { AccessoryActionLambda(13, viewModel, queryString)(this) as GeofenceViewState }
        return Unit
    }

}
