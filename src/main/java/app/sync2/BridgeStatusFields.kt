package app.sync2

import com.bravenex.ralsarix.core.bridge.RemoteCommand.BridgeRemoteCommand.GetDeviceStatus
import com.bravenex.ralsarix.core.bridge.RemoteCommand.BridgeRemoteCommand.GetStatus

/*
 * The names under which the bridge use case reads the bridge's answers to its status commands.
 */

/** The Wi-Fi network the bridge is connected to. */
internal val GetStatus.Status.wifiName: String get() = ssid

/** The bridge's Wi-Fi signal level. */
internal val GetStatus.Status.bridgeStatus: Int get() = wifiSignalStrength

/** The devices the bridge reaches over Bluetooth, with their signal, lock state and battery. */
internal val GetStatus.Status.signals: List<GetStatus.BridgeDeviceStatus> get() = devices

internal val GetStatus.BridgeDeviceStatus.remoteDeviceSerial: String get() = serial
internal val GetStatus.BridgeDeviceStatus.bluetoothSignalStrength: Int? get() = bleSignalStrength
internal val GetStatus.BridgeDeviceStatus.raw: String? get() = lockStateRaw

/** The lock's Bluetooth signal at the bridge. */
internal val GetDeviceStatus.Response.signalStrength: Int? get() = bleSignalStrength

/** The lock status hex the bridge read from the lock. */
internal val GetDeviceStatus.Response.raw: String? get() = lockStateRaw

/** The lock's battery level as the bridge read it. */
internal val GetDeviceStatus.Response.autoLock: Int? get() = batteryLevel
