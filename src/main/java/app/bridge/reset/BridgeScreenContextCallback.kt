/*
 * Runs a context-needing action on the view model chosen by eventType: 0 requests Bluetooth
 * enabling, 1 opens location settings, 2 starts the reset, and any other value navigates up.
 */
package app.bridge.reset

import android.content.Context

/**
 * [BridgeFactoryResetViewModel] context callback.
 */
class BridgeScreenContextCallback(
    private val owner: BridgeFactoryResetViewModel,
    private val eventType: Int,
) : (Context) -> Unit {

  override fun invoke(context: Context) {
    when (eventType) {
      0x0000 -> {
        owner.appBluetoothManager.requestEnable(context)
      }

      0x0001 -> {
        owner.appLocationManager.openLocationSettings(context)
      }

      0x0002 -> {
        owner.startReset()
      }

      else -> {
        owner.appNavigator.navigateUp(null)
      }
    }
  }
}
