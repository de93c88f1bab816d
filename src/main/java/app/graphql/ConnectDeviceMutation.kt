/*
 * Describes the connectDevice GraphQL mutation, which sends a share id and a user id and returns a
 * device through the deviceBackend fragment. The four constructor values map to the four operation
 * variables. serializeVariables writes them in order, and adapter() decodes the reply into
 * ConnectDeviceData. The two optional values differ in how absence is sent: schedule ids always
 * appear in the variables, possibly as null, while keys are left out unless present.
 */
package app.graphql

import app.api.adapter.ConnectDeviceAdapter
import app.graphql.AdapterCalls as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType
import app.api.adapter.dispatch
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import app.input.UserKeysInput
import adapters.InputAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter

data class ConnectDeviceMutation(
    val shareId: String,
    val userId: Int,
    val deviceScheduleIds: Present<List<Int?>?>,
    val keys: Optional<UserKeysInput?>
) : Mutation<ConnectDeviceData> {
    override fun name(): String = "connectDevice"

    override fun id(): String =
        "85ab07931d53505e9ac59734dd340770d5195d6be0a1c0b86d8a9e21f5e49e1b"

    override fun document(): String =
        "mutation connectDevice(\$shareId: ID!, \$userId: Int!, \$deviceScheduleIds: [Int], \$keys: UserKeysInput) { connectDevice(shareId: \$shareId, deviceUserId: \$userId, deviceScheduleIds: \$deviceScheduleIds, keys: \$keys) { __typename ...deviceBackend } }  fragment doorLock on DoorLock { deviceId acousticSignal doorLatch doorLatchHoldingTime doorLatchTorque drivingSpeed isActiveAutoLock keyPanelConfiguration timeFrom timeTo utcOffset lockAndGoDelay ledBrightness keyTones }  fragment fingerprint on Fingerprint { deviceLockId deviceUserId id action name deviceFingerprintId }  fragment fingerprintScanner on FingerprintScanner { fingerprints { __typename ...fingerprint } securityLevel deviceId serial }  fragment keypad on Keypad { deviceId serial acousticSignal displayLightTime language pinMappings { id deviceUserId deviceLockId pin } }  fragment remoteControl on RemoteControl { buttonConfigs { action button clickPattern deviceUserId id } }  fragment lanlaVel on LanlaVel { deviceId name serial acousticSignal pinMappings { id deviceUserId pin } displayLightTime }  fragment smartXRemoteControl on SmartXRemoteControl { deviceId name serial }  fragment windowDrive on WindowDrive { deviceId name serial doorLatch drivingSpeed magnetInstalled }  fragment smartXObteLio on SmartXObteLio { serial name deviceId isOnline }  fragment cylinder on DoorLockCylinder { deviceId ledBrightness activationDuration }  fragment camera on Camera { deviceId ipLan ipWan name notificationsEnabled serial did: DiD password }  fragment connectedDevice on ConnectedDevice { id serial name communicationDetails { childUserId parentUserId userAES userSecret } device { __typename ...fingerprintScanner ...keypad ...remoteControl ...lanlaVel ...smartXRemoteControl ...windowDrive ...smartXObteLio } batteryLevel }  fragment deviceBackend on Device { id name gsmLevel latitude longitude lockStateRaw isAlarming alarmState isCharging batteryLevel trackingMode permission lastSyncAt tariff serial deviceUserId userAES userSecret activeMode firmwareVersion activatedAt lastAppSyncAt pinCodes { id pin } keylessSettings { thresholdLimit threshold enabled } hasRemoteAccess hasQrCode htpDevice { __typename name deviceId serial ...doorLock ...fingerprintScanner ...keypad ...remoteControl ...lanlaVel ...smartXRemoteControl ...windowDrive ...smartXObteLio ...cylinder ...camera } mobileDevice { __typename ... on Bordo6000 { deviceId fingerprints { __typename ...fingerprint } preAlarmDelay preAlarmVolumeLevel volumeLevel alarmFunction } } parents { __typename ...connectedDevice } children { __typename ...connectedDevice } deviceType { group features model } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("shareId")
        Adapters.idAdapter.dispatch(writer, customScalarAdapters, this.shareId)
        writer.name("userId")
        Adapters.intAdapter.dispatch(writer, customScalarAdapters, this.userId)
        writer.name("deviceScheduleIds")
        // The adapters are nested to mirror the declared type [Int]: optional around nullable
        // around a list of nullable ints.
        Adapters.optional(
            Adapters.nullable(Adapters.list(Adapters.nullableIntAdapter))
        ).dispatch(writer, customScalarAdapters, this.deviceScheduleIds)
        // keys is written only when a value was given
        if (this.keys is Present<*>) {
            writer.name("keys")
            // The cast to Present<UserKeysInput?> is guarded only by the is test above, and its
            // element type is unchecked, so keys must hold a UserKeysInput or null.
            Adapters.optional(
                Adapters.nullable(
                    Adapters.obj(InputAdapter.UserKeysAdapter as Adapter<UserKeysInput>, false)
                )
            ).dispatch(writer, customScalarAdapters, this.keys as Present<UserKeysInput?>)
        }
    }

    /**
     * Replies are decoded by ConnectDeviceAdapter, wrapped as an object adapter.
     */
    override fun adapter(): Adapter<ConnectDeviceData> = Adapters.obj(ConnectDeviceAdapter, false)

    /**
     * The root field has no selections and only types data as Mutation.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    companion object
}
