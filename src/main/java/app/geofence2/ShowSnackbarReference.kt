/*
 * A bound no-argument callback that shows a snackbar through the GeofenceViewModel's
 * dialogManager, using a fixed string resource and null as the second argument.
 */
package app.geofence2

import kotlin.Function0

class ShowSnackbarReference(
    arity: Int,
    flags: Int,
    owner: Class<*>?,
    boundReceiver: Any?,
    name: String?,
    signature: String?
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke() {
        (receiver as GeofenceViewModel).dialogManager.showSnackbar(2131824066, null)
    }
}
