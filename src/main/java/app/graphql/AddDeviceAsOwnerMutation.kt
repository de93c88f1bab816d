/*
 * Sends the addAsOwner mutation with a device serial, an optional title, the user values and an
 * optional auth code, and returns the device's full backend state. Apollo reads name(), id() and
 * document() to build the request. It then calls serializeVariables() to write the constructor
 * values as JSON variables, and decodes the reply into AddAsOwnerData2 through the adapter from
 * adapter(). Equality and hashing cover all six values, so two instances built from the same
 * inputs are interchangeable as keys.
 */
package app.graphql

import app.api.adapter.AddAsOwnerAdapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Optional

class AddDeviceAsOwnerMutation(
    val serial: String,
    val title: Optional<String?>,
    val userAES: String,
    val userSecret: String,
    val userId: Int,
    val authCode: Optional<String?>,
) : Mutation<AddAsOwnerData2> {
    companion object {
        val OPERATION_NAME = "addDeviceAsOwner"
    }

    // Operation name
    override fun name(): String = OPERATION_NAME

    // Response adapter
    override fun adapter(): Adapter<AddAsOwnerData2> {
        // obj(false) wraps the adapter as an object adapter that reads fields straight from the
        // stream rather than buffering the object first.
        return AddAsOwnerAdapter.obj(false)
    }

    // Operation id
    override fun id(): String = "ef6c925b9632a2dc27eb7a62944a3302fd3629072418e1cd6d4230f378af67ff"

    // Mutation document
    override fun document(): String {
        // The variable names differ from the input fields they fill: $title goes into name and
        // $userId into deviceUserId. Every fragment spread inside deviceBackend, directly or
        // through connectedDevice and fingerprintScanner, is defined after the operation, because
        // GraphQL rejects a document that spreads an undefined fragment. The camera fragment reads
        // the DiD field under the response key did.
        return "mutation $OPERATION_NAME(\$serial: String!, \$title: String, \$userAES: String!, \$userSecret: String!, \$userId: Int!, \$authCode: String) { addAsOwner(payload: { serial: \$serial name: \$title userAES: \$userAES userSecret: \$userSecret deviceUserId: \$userId authCode: \$authCode } ) { __typename ...deviceBackend } }  fragment doorLock on DoorLock { deviceId acousticSignal doorLatch doorLatchHoldingTime doorLatchTorque drivingSpeed isActiveAutoLock keyPanelConfiguration timeFrom timeTo utcOffset lockAndGoDelay ledBrightness keyTones }  fragment fingerprint on Fingerprint { deviceLockId deviceUserId id action name deviceFingerprintId }  fragment fingerprintScanner on FingerprintScanner { fingerprints { __typename ...fingerprint } securityLevel deviceId serial }  fragment keypad on Keypad { deviceId serial acousticSignal displayLightTime language pinMappings { id deviceUserId deviceLockId pin } }  fragment remoteControl on RemoteControl { buttonConfigs { action button clickPattern deviceUserId id } }  fragment lanlaVel on LanlaVel { deviceId name serial acousticSignal pinMappings { id deviceUserId pin } displayLightTime }  fragment smartXRemoteControl on SmartXRemoteControl { deviceId name serial }  fragment windowDrive on WindowDrive { deviceId name serial doorLatch drivingSpeed magnetInstalled }  fragment smartXObteLio on SmartXObteLio { serial name deviceId isOnline }  fragment cylinder on DoorLockCylinder { deviceId ledBrightness activationDuration }  fragment camera on Camera { deviceId ipLan ipWan name notificationsEnabled serial did: DiD password }  fragment connectedDevice on ConnectedDevice { id serial name communicationDetails { childUserId parentUserId userAES userSecret } device { __typename ...fingerprintScanner ...keypad ...remoteControl ...lanlaVel ...smartXRemoteControl ...windowDrive ...smartXObteLio } batteryLevel }  fragment deviceBackend on Device { id name gsmLevel latitude longitude lockStateRaw isAlarming alarmState isCharging batteryLevel trackingMode permission lastSyncAt tariff serial deviceUserId userAES userSecret activeMode firmwareVersion activatedAt lastAppSyncAt pinCodes { id pin } keylessSettings { thresholdLimit threshold enabled } hasRemoteAccess hasQrCode htpDevice { __typename name deviceId serial ...doorLock ...fingerprintScanner ...keypad ...remoteControl ...lanlaVel ...smartXRemoteControl ...windowDrive ...smartXObteLio ...cylinder ...camera } mobileDevice { __typename ... on Bordo6000 { deviceId fingerprints { __typename ...fingerprint } preAlarmDelay preAlarmVolumeLevel volumeLevel alarmFunction } } parents { __typename ...connectedDevice } children { __typename ...connectedDevice } deviceType { group features model } }"
    }

    // Writes the operation variables; optional ones only when present
    override fun serializeVariables(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean,
    ) {
        // The four required values are always written, because String! and Int! in the document
        // mean they may never be omitted.
        writer.name("serial")
        StringAdapter.toJson(writer, customScalarAdapters, this.serial)
        // Absent leaves title out of the variables entirely, while Present(null) writes an
        // explicit JSON null. The present() adapter unwraps the Optional before writing.
        if (this.title is Optional.Present<String?>) {
            writer.name("title")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, this.title)
        }
        writer.name("userAES")
        StringAdapter.toJson(writer, customScalarAdapters, this.userAES)
        writer.name("userSecret")
        StringAdapter.toJson(writer, customScalarAdapters, this.userSecret)
        writer.name("userId")
        IntAdapter.toJson(writer, customScalarAdapters, this.userId)
        // Same rule as title: authCode = Optional.Absent sends no authCode key at all.
        if (this.authCode is Optional.Present<String?>) {
            writer.name("authCode")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, this.authCode)
        }
    }

    /**
     * Names Mutation as the parent type of the root selections, under the response key data.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    /**
     * The Optional fields compare by their wrapper, so Absent and Present(null) make two otherwise
     * identical mutations unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddDeviceAsOwnerMutation) return false
        if (this.serial != other.serial) return false
        if (this.title != other.title) return false
        if (this.userAES != other.userAES) return false
        if (this.userSecret != other.userSecret) return false
        if (this.userId != other.userId) return false
        if (this.authCode != other.authCode) return false
        return true
    }

    /**
     * Standard 31-multiplier fold over the six fields in constructor order. Equal mutations give
     * equal hashes because equals compares the same six fields.
     */
    override fun hashCode(): Int {
        var result = serial.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + userAES.hashCode()
        result = 31 * result + userSecret.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + authCode.hashCode()
        return result
    }

    override fun toString(): String {
        return "AddDeviceAsOwnerMutation(serial=$serial, title=$title, userAES=$userAES, userSecret=$userSecret, userId=$userId, authCode=$authCode)"
    }
}
