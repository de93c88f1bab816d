/*
 * Describes the connectBridge mutation to Apollo. The two constructor values become the
 * operation's variables, DOCUMENT is the text sent with them, and the reply is parsed into
 * ConnectBridgeData by the adapter from adapter(). Apollo calls serializeVariables while building
 * the request, so the JSON keys written there must match the $shareId and $pinCode names that
 * DOCUMENT declares. shareId is always written, and pinCode is written only when present. The
 * result selects the whole deviceBackend fragment, which pulls in every nested device fragment
 * defined in the same string.
 */
package app.graphql

import app.api.adapter.ConnectBridgeAdapter
import com.apollographql.apollo.api.Optional
import app.graphql.AdapterCalls
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonWriter

/**
 * pinCode is wrapped in Optional so the variable can be left out of the request, not only sent as
 * null.
 */
data class ConnectBridgeMutation(
    val shareId: String,
    val pinCode: Optional<String?>,
) : Mutation<ConnectBridgeData> {

    /**
     * Operation name; it matches the name after the mutation keyword in DOCUMENT.
     */
    override fun name(): String = "connectBridge"

    /**
     * Response parsing is handed to ConnectBridgeAdapter through the AdapterCalls.obj helper, with
     * false as its second argument.
     */
    override fun adapter(): Adapter<ConnectBridgeData> = AdapterCalls.obj(ConnectBridgeAdapter, false)

    // Hash identifying the operation document
    override fun id(): String = "95e69d80ec9bbe4818092840a98a75eb1815d9383b769222d0363ec1c79996cf"

    override fun document(): String = DOCUMENT

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // shareId is non-null in Kotlin and ID! in DOCUMENT, so it is written unconditionally as a
        // JSON string.
        writer.name("shareId")
        StringAdapter.toJson(writer, customScalarAdapters, shareId)

        // The PIN code is only written when one was supplied
        if (pinCode is Present) {
            writer.name("pinCode")
            // The present() wrapper unwraps the Optional, and the nullable adapter lets
            // Present(null) go out as JSON null. Example: Absent gives {"shareId":"s1"};
            // Present(null) gives {"shareId":"s1","pinCode":null}; Present("1234") gives
            // {"shareId":"s1","pinCode":"1234"}.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, pinCode)
        }
    }

    /**
     * Describes the root of the response as a field named data whose type is Mutation.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    companion object {
        // The getter returns the same literal on each access. Every fragment spread in the text,
        // including those nested inside deviceBackend and connectedDevice, has its definition in
        // this one string, so removing a definition leaves a spread unresolved. id() identifies
        // this exact text, so an edit here needs a matching id.
        val DOCUMENT: String
            get() = "mutation connectBridge(\$shareId: ID!, \$pinCode: String) { connectBridge(shareId: \$shareId, pinCode: \$pinCode) { __typename ...deviceBackend } }  fragment doorLock on DoorLock { deviceId acousticSignal doorLatch doorLatchHoldingTime doorLatchTorque drivingSpeed isActiveAutoLock keyPanelConfiguration timeFrom timeTo utcOffset lockAndGoDelay ledBrightness keyTones }  fragment fingerprint on Fingerprint { deviceLockId deviceUserId id action name deviceFingerprintId }  fragment fingerprintScanner on FingerprintScanner { fingerprints { __typename ...fingerprint } securityLevel deviceId serial }  fragment keypad on Keypad { deviceId serial acousticSignal displayLightTime language pinMappings { id deviceUserId deviceLockId pin } }  fragment remoteControl on RemoteControl { buttonConfigs { action button clickPattern deviceUserId id } }  fragment lanlaVel on LanlaVel { deviceId name serial acousticSignal pinMappings { id deviceUserId pin } displayLightTime }  fragment smartXRemoteControl on SmartXRemoteControl { deviceId name serial }  fragment windowDrive on WindowDrive { deviceId name serial doorLatch drivingSpeed magnetInstalled }  fragment smartXObteLio on SmartXObteLio { serial name deviceId isOnline }  fragment cylinder on DoorLockCylinder { deviceId ledBrightness activationDuration }  fragment camera on Camera { deviceId ipLan ipWan name notificationsEnabled serial did: DiD password }  fragment connectedDevice on ConnectedDevice { id serial name communicationDetails { childUserId parentUserId userAES userSecret } device { __typename ...fingerprintScanner ...keypad ...remoteControl ...lanlaVel ...smartXRemoteControl ...windowDrive ...smartXObteLio } batteryLevel }  fragment deviceBackend on Device { id name gsmLevel latitude longitude lockStateRaw isAlarming alarmState isCharging batteryLevel trackingMode permission lastSyncAt tariff serial deviceUserId userAES userSecret activeMode firmwareVersion activatedAt lastAppSyncAt pinCodes { id pin } keylessSettings { thresholdLimit threshold enabled } hasRemoteAccess hasQrCode htpDevice { __typename name deviceId serial ...doorLock ...fingerprintScanner ...keypad ...remoteControl ...lanlaVel ...smartXRemoteControl ...windowDrive ...smartXObteLio ...cylinder ...camera } mobileDevice { __typename ... on Bordo6000 { deviceId fingerprints { __typename ...fingerprint } preAlarmDelay preAlarmVolumeLevel volumeLevel alarmFunction } } parents { __typename ...connectedDevice } children { __typename ...connectedDevice } deviceType { group features model } }"
    }
}
