package app.ui.screens2

import app.accessory.sync2.DeviceProperties
import app.connection2.ComponentHost
import com.bravenex.xlock.dto.ConnectedState

/**
 * The shared behaviour of the Device2 sessions (locks, accessories, bridges) that their classes
 * call with themselves as the first argument.
 */
object AccessoryStateHelper {

    /** True while the device's BLE connection is up. */
    @JvmStatic
    fun isConnected(device: DeviceProperties): Boolean = device.batteryStatus.connectionState.value is ConnectedState

    @JvmStatic
    fun isConnectedState(device: DeviceProperties): Boolean = isConnected(device)

    /** A controller is ready once its connection is up. */
    @JvmStatic
    fun isReady(device: DeviceProperties): Boolean = isConnected(device)

    @JvmStatic
    fun isOnline(device: DeviceProperties): Boolean = isConnected(device)

    /** The device is addressed by its serial. */
    @JvmStatic
    fun address(device: DeviceProperties): String = device.batteryStatus.serial

    @JvmStatic
    fun addressOf(device: DeviceProperties): String = address(device)

    /** Hands the device to each of its components, then lets each of them start. */
    @JvmStatic
    fun register(device: DeviceProperties, components: List<ComponentHost>) = device.observeDeviceConnection(components)

    @JvmStatic
    fun registerComponents(device: DeviceProperties, components: List<ComponentHost>) = register(device, components)

    @JvmStatic
    fun attachComponents(device: DeviceProperties, components: List<ComponentHost>) = register(device, components)

    @JvmStatic
    fun observe(device: DeviceProperties, components: List<ComponentHost>) = register(device, components)
}
