/*
 * Describes the addCameraAsOwner GraphQL mutation: a JSON payload goes in, and the claimed device
 * comes back through the deviceBackend fragment. The operation name, id and query text are fixed
 * strings. serializeVariables writes the single payload variable, and adapter() reads the response
 * into AddAsOwnerGenericData. The payload is kept as raw JSON text and is only parsed when the
 * variables are written, so a bad payload fails at send time rather than when the mutation is
 * built.
 */
package app.graphql

import app.api.adapter.AddAsOwnerGenericAdapter
import app.graphql.AdapterCalls as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import app.graphql.scalar.JSONObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType
import org.json.JSONObject

/**
 * The payload must be the text of one JSON object; org.json's JSONObject constructor throws a
 * JSONException on anything else, such as a JSON array.
 */
data class AddCameraAsOwnerMutation(
    val payload: String
) : Mutation<AddAsOwnerGenericData> {
    override fun name(): String = "addCameraAsOwner"

    override fun id(): String =
        "64468a86291345d9d0a997f5332bc002fb9b7ff2d976f8e462b24cbea60e8f49"

    /**
     * The response selects addAsOwnerGeneric with the deviceBackend fragment, which in turn
     * spreads the other fragments declared here. Removing a fragment from this string while it is
     * still spread elsewhere makes the document fail GraphQL validation.
     */
    override fun document(): String =
        "mutation addCameraAsOwner(\$payload: JSONObject!) { addAsOwnerGeneric(payload: \$payload) { __typename ...deviceBackend } }  fragment doorLock on DoorLock { deviceId acousticSignal doorLatch doorLatchHoldingTime doorLatchTorque drivingSpeed isActiveAutoLock keyPanelConfiguration timeFrom timeTo utcOffset lockAndGoDelay ledBrightness keyTones }  fragment fingerprint on Fingerprint { deviceLockId deviceUserId id action name deviceFingerprintId }  fragment fingerprintScanner on FingerprintScanner { fingerprints { __typename ...fingerprint } securityLevel deviceId serial }  fragment keypad on Keypad { deviceId serial acousticSignal displayLightTime language pinMappings { id deviceUserId deviceLockId pin } }  fragment remoteControl on RemoteControl { buttonConfigs { action button clickPattern deviceUserId id } }  fragment lanlaVel on LanlaVel { deviceId name serial acousticSignal pinMappings { id deviceUserId pin } displayLightTime }  fragment smartXRemoteControl on SmartXRemoteControl { deviceId name serial }  fragment windowDrive on WindowDrive { deviceId name serial doorLatch drivingSpeed magnetInstalled }  fragment smartXObteLio on SmartXObteLio { serial name deviceId isOnline }  fragment cylinder on DoorLockCylinder { deviceId ledBrightness activationDuration }  fragment camera on Camera { deviceId ipLan ipWan name notificationsEnabled serial did: DiD password }  fragment connectedDevice on ConnectedDevice { id serial name communicationDetails { childUserId parentUserId userAES userSecret } device { __typename ...fingerprintScanner ...keypad ...remoteControl ...lanlaVel ...smartXRemoteControl ...windowDrive ...smartXObteLio } batteryLevel }  fragment deviceBackend on Device { id name gsmLevel latitude longitude lockStateRaw isAlarming alarmState isCharging batteryLevel trackingMode permission lastSyncAt tariff serial deviceUserId userAES userSecret activeMode firmwareVersion activatedAt lastAppSyncAt pinCodes { id pin } keylessSettings { thresholdLimit threshold enabled } hasRemoteAccess hasQrCode htpDevice { __typename name deviceId serial ...doorLock ...fingerprintScanner ...keypad ...remoteControl ...lanlaVel ...smartXRemoteControl ...windowDrive ...smartXObteLio ...cylinder ...camera } mobileDevice { __typename ... on Bordo6000 { deviceId fingerprints { __typename ...fingerprint } preAlarmDelay preAlarmVolumeLevel volumeLevel alarmFunction } } parents { __typename ...connectedDevice } children { __typename ...connectedDevice } deviceType { group features model } }"

    /**
     * withDefaultValues is not read, because the one variable has no default.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("payload")
        // the payload is a custom scalar, so its adapter comes from the registered scalar adapters
        // (the JSONObject scalar's adapter takes an org.json object: the payload is the JSON text of one)
        customScalarAdapters.responseAdapterFor<JSONObject>(JSONObjectAdapter.type).toJson(writer, customScalarAdapters, JSONObject(this.payload))
    }

    /**
     * The root field has no selections; it only names data as a field of type Mutation.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    companion object {}
    /**
     * Responses are decoded by AddAsOwnerGenericAdapter, wrapped as an object adapter.
     */
    override fun adapter() = Adapters.obj(AddAsOwnerGenericAdapter, false)
}
