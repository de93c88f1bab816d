/*
 * Turns a Boolean callback argument into a state update: the bound GeofenceViewModel receives a
 * mode-0 GeofenceTriggerUpdate carrying the flag, and Unit is returned to the caller.
 */
package app.geofence2

import kotlin.Function1

class EnterToggleReference(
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
        // A non-Boolean argument fails this cast before updateState runs.
        val isChecked = isChecked as Boolean
        val viewModel: GeofenceViewModel = receiver as GeofenceViewModel
        // Creates the specific lambda for toggling the Enter trigger
        viewModel.updateState(
            GeofenceTriggerUpdate(
                viewModel,
                isChecked,
                0
            )
        )
        return Unit
    }

}
