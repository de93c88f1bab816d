package app.formfactor

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

// Function reference that starts FormFactorResolveJob asynchronously in the view model's scope
class LaunchLockRef(
    private val receiver: LockScreenViewModel
) : (Any?) -> Deferred<*> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Deferred<*> {
        // The argument is ignored; the returned Deferred is cancelled together with the view
        // model's scope.
        return receiver.scope.async {
            FormFactorResolveJob(receiver).invoke()
        }
    }
}
