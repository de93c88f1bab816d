package app.graphql

import app.api.adapter.ConnectBridgeAdapter
import app.ui3.o7_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.t_2
import app.graphql.model.v_2
import app.graphql.model.w
import app.graphql.model.z_2
import h7.f_2

/**
 * pinCode is wrapped in o7_2 so the variable can be left out of the request, not only sent as
 * null.
 */
data class ConnectBridgeMutation(
    val shareId: String,
    val pinCode: o7_2<String?>,
) : t_2 {

    override fun a(): String = "connectBridge"

    override fun b(): v_2<w> = c_2.c(ConnectBridgeAdapter, false)

    // Hash identifying the operation document
    override fun c(): String = "95e69d80ec9bbe4818092840a98a75eb1815d9383b769222d0363ec1c79996cf"

    override fun d(): String = DOCUMENT

    override fun e(writer: f_2, customScalarAdapters: j_2) {
        writer.k0("shareId")
        c_2.a.b(writer, customScalarAdapters, shareId)

        // The PIN code is only written when one was supplied
        if (pinCode is z_2) {
            // Leaving it out is allowed because $pinCode is declared as String without !, which
            // makes the variable optional. A value that is written may still be null.
            writer.k0("pinCode")
            c_2.d(c_2.i).d(writer, customScalarAdapters, pinCode)
        }
    }

    companion object {
        /**
         * Every fragment spread inside deviceBackend has its definition in this same string, as
         * GraphQL requires. doorLock and cylinder are reached only through htpDevice. fingerprint
         * is reached through both fingerprintScanner and mobileDevice. "did: DiD" returns the DiD
         * field under the key did. The cylinder fragment has the same text as the one in
         * UpdateDoorLockCylinderMutation.
         */
        val DOCUMENT: String
            get() = "mutation connectBridge(\$shareId: ID!, \$pinCode: String) { connectBridge(shareId: \$shareId, pinCode: \$pinCode) { __typename ...deviceBackend } }  fragment doorLock on DoorLock { deviceId acousticSignal doorLatch doorLatchHoldingTime doorLatchTorque drivingSpeed isActiveAutoLock keyPanelConfiguration timeFrom timeTo utcOffset lockAndGoDelay ledBrightness keyTones }  fragment fingerprint on Fingerprint { deviceLockId deviceUserId id action name deviceFingerprintId }  fragment fingerprintScanner on FingerprintScanner { fingerprints { __typename ...fingerprint } securityLevel deviceId serial }  fragment keypad on Keypad { deviceId serial acousticSignal displayLightTime language pinMappings { id deviceUserId deviceLockId pin } }  fragment remoteControl on RemoteControl { buttonConfigs { action button clickPattern deviceUserId id } }  fragment lanlaVel on LanlaVel { deviceId name serial acousticSignal pinMappings { id deviceUserId pin } displayLightTime }  fragment smartXRemoteControl on SmartXRemoteControl { deviceId name serial }  fragment windowDrive on WindowDrive { deviceId name serial doorLatch drivingSpeed magnetInstalled }  fragment smartXObteLio on SmartXObteLio { serial name deviceId isOnline }  fragment cylinder on DoorLockCylinder { deviceId ledBrightness activationDuration }  fragment camera on Camera { deviceId ipLan ipWan name notificationsEnabled serial did: DiD password }  fragment connectedDevice on ConnectedDevice { id serial name communicationDetails { childUserId parentUserId userAES userSecret } device { __typename ...fingerprintScanner ...keypad ...remoteControl ...lanlaVel ...smartXRemoteControl ...windowDrive ...smartXObteLio } batteryLevel }  fragment deviceBackend on Device { id name gsmLevel latitude longitude lockStateRaw isAlarming alarmState isCharging batteryLevel trackingMode permission lastSyncAt tariff serial deviceUserId userAES userSecret activeMode firmwareVersion activatedAt lastAppSyncAt pinCodes { id pin } keylessSettings { thresholdLimit threshold enabled } hasRemoteAccess hasQrCode htpDevice { __typename name deviceId serial ...doorLock ...fingerprintScanner ...keypad ...remoteControl ...lanlaVel ...smartXRemoteControl ...windowDrive ...smartXObteLio ...cylinder ...camera } mobileDevice { __typename ... on Bordo6000 { deviceId fingerprints { __typename ...fingerprint } preAlarmDelay preAlarmVolumeLevel volumeLevel alarmFunction } } parents { __typename ...connectedDevice } children { __typename ...connectedDevice } deviceType { group features model } }"
    }
}
