/*
 * Callable that dispatches on kind: 0 opens Bluetooth settings and 1 opens location settings, each
 * with the argument cast to Context, while any other kind clears currentJob.
 */
package app.access

import android.content.Context

class ContextCallback(
    val vm: AccessActivateViewModel,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                vm.bluetoothManager.openSettings(arg as Context)
            }
            1 -> {
                vm.locationManager.openLocationSettings(arg as Context)
            }
            else -> {
                // The argument is a Throwable here and is not used.
                vm.currentJob = null
            }
        }
    }
}
