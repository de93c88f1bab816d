/*
 * Holds one device from a GraphQL response: its type name, optional name, device id and serial,
 * plus one nullable sub-object for each device kind it may carry.
 */
package app.device

import app.device.DoorLock
import app.device.FingerprintScanner
import app.device.Keypad2
import app.device.RemoteControl
import app.device.LanlaVel
import app.device.SmartXRemoteControl
import app.device.WindowDrive
import app.device.SmartXObteLio
import app.device.Cylinder
import app.device.Camera

/**
 * Every kind-specific field is nullable, so callers must null-check before use.
 */
data class HtpDevice(
    val __typename: String,
    val name: String?,
    val deviceId: String,
    val serial: String,
    val doorLock: DoorLock?,
    val fingerprintScanner: FingerprintScanner?,
    val keypad: Keypad2?,
    val remoteControl: RemoteControl?,
    val lanlaVel: LanlaVel?,
    val smartXRemoteControl: SmartXRemoteControl?,
    val windowDrive: WindowDrive?,
    val smartXObteLio: SmartXObteLio?,
    val cylinder: Cylinder?,
    val camera: Camera?
)
