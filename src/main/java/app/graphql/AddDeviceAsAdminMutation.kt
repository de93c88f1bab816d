/*
 * Builds the addDeviceAsAdmin GraphQL mutation, which registers a device by serial with user
 * credentials and reads back the full device record through the deviceBackend fragment. adapter()
 * decodes the reply into AddAsAdminData through AddAsAdminAdapter. serializeVariables writes the
 * variables in a fixed order, and their names must match those declared in document(). The four
 * required values are always written, and title and authCode are written only when they are
 * Present.
 */
package app.graphql

import app.api.adapter.AddAsAdminAdapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Silences IDE spell-check warnings on identifiers such as userAES.
 */
@Suppress("SpellCheckingInspection")
data class AddDeviceAsAdminMutation(
    val serial: String,
    val title: Optional<String?>,
    val userAES: String,
    val userSecret: String,
    val userId: Int,
    val authCode: Optional<String?>,
) : Mutation<AddAsAdminData> {
    override fun name() = "addDeviceAsAdmin"

    override fun adapter() = AddAsAdminAdapter.obj(false)

    override fun id() = "41c7b44281b4e2375e884bf9f2d93c63fe7fc5c3d5ba6af916bb0b22c2a8b742"

    /**
     * Inside the payload, the variable names differ from the server field names: $title feeds name
     * and $userId feeds deviceUserId. Every fragment spread used here must also be defined in this
     * string; for example, connectedDevice serves both parents and children, and camera aliases
     * DiD as did. The pieces are joined with two spaces.
     */
    override fun document() = "mutation addDeviceAsAdmin(\$serial: String!, \$title: String, \$userAES: String!, \$userSecret: String!, \$userId: Int!, \$authCode: String) { addAsAdmin(payload: { serial: \$serial name: \$title userAES: \$userAES userSecret: \$userSecret deviceUserId: \$userId authCode: \$authCode } ) { __typename ...deviceBackend } }  " +
            "fragment doorLock on DoorLock { deviceId acousticSignal doorLatch doorLatchHoldingTime doorLatchTorque drivingSpeed isActiveAutoLock keyPanelConfiguration timeFrom timeTo utcOffset lockAndGoDelay ledBrightness keyTones }  " +
            "fragment fingerprint on Fingerprint { deviceLockId deviceUserId id action name deviceFingerprintId }  " +
            "fragment fingerprintScanner on FingerprintScanner { fingerprints { __typename ...fingerprint } securityLevel deviceId serial }  " +
            "fragment keypad on Keypad { deviceId serial acousticSignal displayLightTime language pinMappings { id deviceUserId deviceLockId pin } }  " +
            "fragment remoteControl on RemoteControl { buttonConfigs { action button clickPattern deviceUserId id } }  " +
            "fragment lanlaVel on LanlaVel { deviceId name serial acousticSignal pinMappings { id deviceUserId pin } displayLightTime }  " +
            "fragment smartXRemoteControl on SmartXRemoteControl { deviceId name serial }  " +
            "fragment windowDrive on WindowDrive { deviceId name serial doorLatch drivingSpeed magnetInstalled }  " +
            "fragment smartXObteLio on SmartXObteLio { serial name deviceId isOnline }  " +
            "fragment cylinder on DoorLockCylinder { deviceId ledBrightness activationDuration }  " +
            "fragment camera on Camera { deviceId ipLan ipWan name notificationsEnabled serial did: DiD password }  " +
            "fragment connectedDevice on ConnectedDevice { id serial name communicationDetails { childUserId parentUserId userAES userSecret } device { __typename ...fingerprintScanner ...keypad ...remoteControl ...lanlaVel ...smartXRemoteControl ...windowDrive ...smartXObteLio } batteryLevel }  " +
            "fragment deviceBackend on Device { id name gsmLevel latitude longitude lockStateRaw isAlarming alarmState isCharging batteryLevel trackingMode permission lastSyncAt tariff serial deviceUserId userAES userSecret activeMode firmwareVersion activatedAt lastAppSyncAt pinCodes { id pin } keylessSettings { thresholdLimit threshold enabled } hasRemoteAccess hasQrCode htpDevice { __typename name deviceId serial ...doorLock ...fingerprintScanner ...keypad ...remoteControl ...lanlaVel ...smartXRemoteControl ...windowDrive ...smartXObteLio ...cylinder ...camera } mobileDevice { __typename ... on Bordo6000 { deviceId fingerprints { __typename ...fingerprint } preAlarmDelay preAlarmVolumeLevel volumeLevel alarmFunction } } parents { __typename ...connectedDevice } children { __typename ...connectedDevice } deviceType { group features model } }"

    /**
     * The written keys must match the $-variables in document(), or the server rejects the missing
     * required ones.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("serial")
        StringAdapter.toJson(writer, customScalarAdapters, this.serial)
        // Optional variables are only written when present
        if (this.title is Present<String?>) {
            writer.name("title")
            // present() unwraps the Present wrapper, so Present(null) is sent as an explicit JSON
            // null, while an Absent title leaves the key out entirely.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, this.title)
        }
        writer.name("userAES")
        StringAdapter.toJson(writer, customScalarAdapters, this.userAES)
        writer.name("userSecret")
        StringAdapter.toJson(writer, customScalarAdapters, this.userSecret)
        writer.name("userId")
        // Written as a JSON number to match $userId: Int!, unlike the string fields around it.
        IntAdapter.toJson(writer, customScalarAdapters, this.userId)
        if (this.authCode is Present<String?>) {
            writer.name("authCode")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, this.authCode)
        }
    }

    /**
     * Returns a root field named data on the Mutation type with no sub-selections listed.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    /**
     * The empty companion still lets extensions be declared on AddDeviceAsAdminMutation.Companion.
     */
    companion object {
    }
}
