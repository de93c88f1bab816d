/*
 * Fetches one device by ID together with its backend fields, access users, sharings, geofences and
 * child devices. Only deviceId is supplied by the caller. The document's second variable,
 * includeMe, is written as true on every request, which is why equality looks at deviceId alone
 * while hashCode and toString fold in the constant. Apollo decodes the reply into DeviceQueryData
 * through the adapter returned by adapter().
 */
package app.graphql

import app.api.adapter.DeviceAdapter4

class LoadSynchronisationDataQuery(
    val deviceId: String,
) : com.apollographql.apollo.api.Query<DeviceQueryData> {
    companion object {
        val OPERATION_NAME = "loadSynchronisationData"
    }

    // Operation name
    override fun name(): String = OPERATION_NAME

    // Response adapter
    override fun adapter(): com.apollographql.apollo.api.Adapter<DeviceQueryData> {
        // DeviceAdapter4 is the inner adapter, and the false flag is passed through
        // AdapterCalls.obj, matching the obj(false) calls of the other operations.
        return AdapterCalls.obj(DeviceAdapter4, false)
    }

    // Operation id
    override fun id(): String = "6cc2e06a435621af9afe07da587f9d62683bbbd21664a8830e02dd3bf7bc374e"

    // Query document
    override fun document(): String {
        // accessUsers takes $includeMe as its argument, and sharings are requested newest first by
        // createdAt_desc. The fragments after the operation cover every spread, including the
        // nested ones reached through accessUserDetailsFields and connectedDevice, since GraphQL
        // requires each one to be defined in the same document. children is selected both through
        // deviceBackend and directly under device, and GraphQL merges the two selections of the
        // same field.
        return "query $OPERATION_NAME(\$deviceId: ID!, \$includeMe: Boolean!) { device(id: \$deviceId) { __typename ...deviceBackend accessUsers(includeMe: \$includeMe) { __typename ...accessUserDetailsFields } sharings(orderBy: [createdAt_desc]) { __typename ...sharingFields } geofences { __typename ...geofenceFields } children { __typename ...connectedDevice } } }  fragment doorLock on DoorLock { deviceId acousticSignal doorLatch doorLatchHoldingTime doorLatchTorque drivingSpeed isActiveAutoLock keyPanelConfiguration timeFrom timeTo utcOffset lockAndGoDelay ledBrightness keyTones }  fragment fingerprint on Fingerprint { deviceLockId deviceUserId id action name deviceFingerprintId }  fragment fingerprintScanner on FingerprintScanner { fingerprints { __typename ...fingerprint } securityLevel deviceId serial }  fragment keypad on Keypad { deviceId serial acousticSignal displayLightTime language pinMappings { id deviceUserId deviceLockId pin } }  fragment remoteControl on RemoteControl { buttonConfigs { action button clickPattern deviceUserId id } }  fragment lanlaVel on LanlaVel { deviceId name serial acousticSignal pinMappings { id deviceUserId pin } displayLightTime }  fragment smartXRemoteControl on SmartXRemoteControl { deviceId name serial }  fragment windowDrive on WindowDrive { deviceId name serial doorLatch drivingSpeed magnetInstalled }  fragment smartXObteLio on SmartXObteLio { serial name deviceId isOnline }  fragment cylinder on DoorLockCylinder { deviceId ledBrightness activationDuration }  fragment camera on Camera { deviceId ipLan ipWan name notificationsEnabled serial did: DiD password }  fragment connectedDevice on ConnectedDevice { id serial name communicationDetails { childUserId parentUserId userAES userSecret } device { __typename ...fingerprintScanner ...keypad ...remoteControl ...lanlaVel ...smartXRemoteControl ...windowDrive ...smartXObteLio } batteryLevel }  fragment deviceBackend on Device { id name gsmLevel latitude longitude lockStateRaw isAlarming alarmState isCharging batteryLevel trackingMode permission lastSyncAt tariff serial deviceUserId userAES userSecret activeMode firmwareVersion activatedAt lastAppSyncAt pinCodes { id pin } keylessSettings { thresholdLimit threshold enabled } hasRemoteAccess hasQrCode htpDevice { __typename name deviceId serial ...doorLock ...fingerprintScanner ...keypad ...remoteControl ...lanlaVel ...smartXRemoteControl ...windowDrive ...smartXObteLio ...cylinder ...camera } mobileDevice { __typename ... on Bordo6000 { deviceId fingerprints { __typename ...fingerprint } preAlarmDelay preAlarmVolumeLevel volumeLevel alarmFunction } } parents { __typename ...connectedDevice } children { __typename ...connectedDevice } deviceType { group features model } }  fragment accessUserBackend on AccessUser { id firstName lastName permission deviceUserId deviceUsername email hasRemoteAccess }  fragment scheduleFields on Schedule { id deviceScheduleId dateFrom dateTo weekdays timeFrom timeTo name utcOffset }  fragment accessUserDetailsFields on AccessUser { __typename ...accessUserBackend schedules { __typename ...scheduleFields } }  fragment sharingFields on Sharing { id accessUserId createdAt expiresAt username permission state invitedUser { email firstName lastName } dummyUserId }  fragment geofenceFields on Geofence { id name lat long radius active deviceGeofenceId rules }"
    }

    /** The query's root: the fields above are selected from Query. */
    override fun rootField(): com.apollographql.apollo.api.CompiledField =
        com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Query").build()).build()

    // Writes the operation variables
    override fun serializeVariables(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, withDefaultValues: Boolean,
    ) {
        writer.name("deviceId")
        AdapterCalls.idAdapter.toJson(writer, customScalarAdapters, this.deviceId)
        // includeMe is not a constructor value. It is written as true on every request, which
        // satisfies the Boolean! declaration.
        writer.name("includeMe")
        AdapterCalls.booleanAdapter.toJson(writer, customScalarAdapters, true)
    }

    /**
     * Two queries for the same deviceId are equal. includeMe needs no comparison because it never
     * varies.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadSynchronisationDataQuery) return false
        return deviceId == other.deviceId
    }

    override fun hashCode(): Int {
        // Worked example: a deviceId of "a" hashes to 97, giving 97 * 31 + 1231 = 4238, since
        // true.hashCode() is 1231 on the JVM.
        return deviceId.hashCode() * 31 + true.hashCode()
    }

    override fun toString(): String {
        // Reports includeMe=true even though no field stores it, so the string matches what
        // serializeVariables sends.
        return "LoadSynchronisationDataQuery(deviceId=$deviceId, includeMe=" + true + ")"
    }
}
