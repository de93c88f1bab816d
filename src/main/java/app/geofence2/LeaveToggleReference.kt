/*
 * A bound callback that casts its argument to Boolean and hands the GeofenceViewModel a mode-1
 * GeofenceTriggerUpdate, so true produces a Leave trigger and false an Enter trigger; it returns
 * Unit.
 */
package app.geofence2

import kotlin.Function1

class LeaveToggleReference(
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
    override fun invoke(isChecked: Any?): Any? {
        val isCheckedBoolean: Boolean = isChecked as Boolean
        val viewModel = receiver as GeofenceViewModel
        val mergedKey = GeofenceTriggerUpdate(viewModel, isCheckedBoolean, 1)
        viewModel.updateState(mergedKey)
        return Unit
    }

}
