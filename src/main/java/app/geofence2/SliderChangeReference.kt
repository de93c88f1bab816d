/*
 * A bound callback that accepts any Number, widens it to Double and passes it to the
 * GeofenceViewModel as a SetRadiusUpdate; an Int 150 becomes 150.0, and a non-Number argument
 * throws before any update.
 */
package app.geofence2

import kotlin.Function1

class SliderChangeReference(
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
), Function1<Any?, Any?> {
    override fun invoke(newRadiusNullable: Any?): Any? {
        val newRadius: Double = (newRadiusNullable as Number).toDouble()

        val viewModel = receiver as GeofenceViewModel

        viewModel.updateState(SetRadiusUpdate(viewModel, newRadius))
        return Unit
    }
}
