package app.graphql

import app.api.adapter.DeviceAdapter4

/**
 * Loads a device with its access users, sharings, geofences and children in one request. Only
 * deviceId varies: includeMe is not a constructor parameter and is always sent as true.
 */
class LoadSynchronisationDataQuery(
    val deviceId: String,
) : app.graphql.model.A_2 {
    companion object {
        /**
         * The document in d() interpolates this value, so renaming it changes both the reported
         * name and the query text.
         */
        val OPERATION_NAME = "loadSynchronisationData"
    }

    // Operation name
    override fun a(): String = OPERATION_NAME

    // Response adapter
    override fun b(): d7.v_2 {
        // DeviceAdapter4 reads the response, so its fields have to stay in step with the selection
        // in d().
        return d7.c_2.c(DeviceAdapter4, false)
    }

    // Operation id
    override fun c(): String = "6cc2e06a435621af9afe07da587f9d62683bbbd21664a8830e02dd3bf7bc374e"

    // Query document
    override fun d(): String {
        // Every fragment spread here needs its definition in this same string, so dropping a
        // definition makes the document invalid. __typename is requested beside each spread so
        // type-conditioned fragments can be resolved. Sharings come newest first, and did: DiD
        // returns DiD under the key did.
        return "query $OPERATION_NAME(\$deviceId: ID!, \$includeMe: Boolean!) { device(id: \$deviceId) { __typename ...deviceBackend accessUsers(includeMe: \$includeMe) { __typename ...accessUserDetailsFields } sharings(orderBy: [createdAt_desc]) { __typename ...sharingFields } geofences { __typename ...geofenceFields } children { __typename ...connectedDevice } } }  fragment doorLock on DoorLock { deviceId acousticSignal doorLatch doorLatchHoldingTime doorLatchTorque drivingSpeed isActiveAutoLock keyPanelConfiguration timeFrom timeTo utcOffset lockAndGoDelay ledBrightness keyTones }  fragment fingerprint on Fingerprint { deviceLockId deviceUserId id action name deviceFingerprintId }  fragment fingerprintScanner on FingerprintScanner { fingerprints { __typename ...fingerprint } securityLevel deviceId serial }  fragment keypad on Keypad { deviceId serial acousticSignal displayLightTime language pinMappings { id deviceUserId deviceLockId pin } }  fragment remoteControl on RemoteControl { buttonConfigs { action button clickPattern deviceUserId id } }  fragment lanlaVel on LanlaVel { deviceId name serial acousticSignal pinMappings { id deviceUserId pin } displayLightTime }  fragment smartXRemoteControl on SmartXRemoteControl { deviceId name serial }  fragment windowDrive on WindowDrive { deviceId name serial doorLatch drivingSpeed magnetInstalled }  fragment smartXObteLio on SmartXObteLio { serial name deviceId isOnline }  fragment cylinder on DoorLockCylinder { deviceId ledBrightness activationDuration }  fragment camera on Camera { deviceId ipLan ipWan name notificationsEnabled serial did: DiD password }  fragment connectedDevice on ConnectedDevice { id serial name communicationDetails { childUserId parentUserId userAES userSecret } device { __typename ...fingerprintScanner ...keypad ...remoteControl ...lanlaVel ...smartXRemoteControl ...windowDrive ...smartXObteLio } batteryLevel }  fragment deviceBackend on Device { id name gsmLevel latitude longitude lockStateRaw isAlarming alarmState isCharging batteryLevel trackingMode permission lastSyncAt tariff serial deviceUserId userAES userSecret activeMode firmwareVersion activatedAt lastAppSyncAt pinCodes { id pin } keylessSettings { thresholdLimit threshold enabled } hasRemoteAccess hasQrCode htpDevice { __typename name deviceId serial ...doorLock ...fingerprintScanner ...keypad ...remoteControl ...lanlaVel ...smartXRemoteControl ...windowDrive ...smartXObteLio ...cylinder ...camera } mobileDevice { __typename ... on Bordo6000 { deviceId fingerprints { __typename ...fingerprint } preAlarmDelay preAlarmVolumeLevel volumeLevel alarmFunction } } parents { __typename ...connectedDevice } children { __typename ...connectedDevice } deviceType { group features model } }  fragment accessUserBackend on AccessUser { id firstName lastName permission deviceUserId deviceUsername email hasRemoteAccess }  fragment scheduleFields on Schedule { id deviceScheduleId dateFrom dateTo weekdays timeFrom timeTo name utcOffset }  fragment accessUserDetailsFields on AccessUser { __typename ...accessUserBackend schedules { __typename ...scheduleFields } }  fragment sharingFields on Sharing { id accessUserId createdAt expiresAt username permission state invitedUser { email firstName lastName } dummyUserId }  fragment geofenceFields on Geofence { id name lat long radius active deviceGeofenceId rules }"
    }

    // Writes the operation variables
    override fun e(
        writer: h7.f_2,
        customScalarAdapters: d7.j_2,
    ) {
        writer.k0("deviceId")
        d7.c_2.a.b(writer, customScalarAdapters, this.deviceId)
        // $includeMe is declared Boolean!, so it must always be written; it is hard-wired to true.
        writer.k0("includeMe")
        d7.c_2.f.b(writer, customScalarAdapters, true)
    }

    /**
     * includeMe is constant, so deviceId alone decides equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadSynchronisationDataQuery) return false
        return deviceId == other.deviceId
    }

    override fun hashCode(): Int {
        // The constant includeMe is folded in. On the JVM true.hashCode() is 1231, so equal
        // deviceIds always give equal hashes.
        return deviceId.hashCode() * 31 + true.hashCode()
    }

    override fun toString(): String {
        return "LoadSynchronisationDataQuery(deviceId=$deviceId, includeMe=" + true + ")"
    }
}
