/*
 * Defines the downloadDeviceDetails query. It fetches one device by ID with every detail the
 * deviceBackend fragment selects and returns it as DeviceData2 through DeviceQueryAdapter. Only
 * deviceId is sent as a variable; the rest of the request is the fixed query text. For that reason
 * the text and the adapter must be changed together whenever a field is added or removed.
 */
package app.graphql

import app.api.adapter.DeviceQueryAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

data class DownloadDeviceDetailsQuery(val deviceId: String) : Query<DeviceData2> {

    override fun name(): String = "downloadDeviceDetails"

    override fun adapter(): Adapter<DeviceData2> {
        return DeviceQueryAdapter.obj(false)
    }

    override fun id(): String {
        return "4a6a3a98873b6b4aeced6bf21e7de8e79d4ef58373f3f27405ad3e5600e29545"
    }

    override fun document(): String {
        // The text is the operation followed by the fragments it spreads. __typename is requested
        // on each polymorphic field (htpDevice, mobileDevice, parents, children, the nested
        // device, fingerprints) so the reader can tell which type-conditioned fragment applies.
        // For example, an htpDevice whose __typename is Camera carries the camera fields, with DiD
        // renamed to did by the alias. Bordo6000 fields come through an inline fragment, not a
        // named one. connectedDevice serves both parents and children, so changing it affects both
        // lists.
        return "query downloadDeviceDetails(\$deviceId: ID!) { device(id: \$deviceId) { __typename ...deviceBackend } }  fragment doorLock on DoorLock { deviceId acousticSignal doorLatch doorLatchHoldingTime doorLatchTorque drivingSpeed isActiveAutoLock keyPanelConfiguration timeFrom timeTo utcOffset lockAndGoDelay ledBrightness keyTones }  fragment fingerprint on Fingerprint { deviceLockId deviceUserId id action name deviceFingerprintId }  fragment fingerprintScanner on FingerprintScanner { fingerprints { __typename ...fingerprint } securityLevel deviceId serial }  fragment keypad on Keypad { deviceId serial acousticSignal displayLightTime language pinMappings { id deviceUserId deviceLockId pin } }  fragment remoteControl on RemoteControl { buttonConfigs { action button clickPattern deviceUserId id } }  fragment lanlaVel on LanlaVel { deviceId name serial acousticSignal pinMappings { id deviceUserId pin } displayLightTime }  fragment smartXRemoteControl on SmartXRemoteControl { deviceId name serial }  fragment windowDrive on WindowDrive { deviceId name serial doorLatch drivingSpeed magnetInstalled }  fragment smartXObteLio on SmartXObteLio { serial name deviceId isOnline }  fragment cylinder on DoorLockCylinder { deviceId ledBrightness activationDuration }  fragment camera on Camera { deviceId ipLan ipWan name notificationsEnabled serial did: DiD password }  fragment connectedDevice on ConnectedDevice { id serial name communicationDetails { childUserId parentUserId userAES userSecret } device { __typename ...fingerprintScanner ...keypad ...remoteControl ...lanlaVel ...smartXRemoteControl ...windowDrive ...smartXObteLio } batteryLevel }  fragment deviceBackend on Device { id name gsmLevel latitude longitude lockStateRaw isAlarming alarmState isCharging batteryLevel trackingMode permission lastSyncAt tariff serial deviceUserId userAES userSecret activeMode firmwareVersion activatedAt lastAppSyncAt pinCodes { id pin } keylessSettings { thresholdLimit threshold enabled } hasRemoteAccess hasQrCode htpDevice { __typename name deviceId serial ...doorLock ...fingerprintScanner ...keypad ...remoteControl ...lanlaVel ...smartXRemoteControl ...windowDrive ...smartXObteLio ...cylinder ...camera } mobileDevice { __typename ... on Bordo6000 { deviceId fingerprints { __typename ...fingerprint } preAlarmDelay preAlarmVolumeLevel volumeLevel alarmFunction } } parents { __typename ...connectedDevice } children { __typename ...connectedDevice } deviceType { group features model } }"
    }

    /**
     * withDefaultValues is not used; the single variable is always written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("deviceId")
        // deviceId is declared as ID! in the query but is written as a plain JSON string.
        StringAdapter.toJson(writer, customScalarAdapters, deviceId)
    }

    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Query").build()).build()

    companion object
}
