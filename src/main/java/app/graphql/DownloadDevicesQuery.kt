/*
 * Describes the downloadDevices GraphQL query, which fetches the devices list with the attached
 * hardware, connected parent and child devices, and access users requested with includeMe set to
 * true. It declares no variables, so serializeVariables writes nothing and all instances are
 * interchangeable. The reply is parsed into LocksResponse by DevicesAdapter2.
 */
package app.graphql

import app.api.adapter.DevicesAdapter2
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

class DownloadDevicesQuery(): Query<LocksResponse> {
  companion object {
    val OPERATION_NAME: String
      get() = "query downloadDevices { devices { __typename ...deviceBackend accessUsers(includeMe: true) { __typename ...accessUserBackend } } }  fragment doorLock on DoorLock { deviceId acousticSignal doorLatch doorLatchHoldingTime doorLatchTorque drivingSpeed isActiveAutoLock keyPanelConfiguration timeFrom timeTo utcOffset lockAndGoDelay ledBrightness keyTones }  fragment fingerprint on Fingerprint { deviceLockId deviceUserId id action name deviceFingerprintId }  fragment fingerprintScanner on FingerprintScanner { fingerprints { __typename ...fingerprint } securityLevel deviceId serial }  fragment keypad on Keypad { deviceId serial acousticSignal displayLightTime language pinMappings { id deviceUserId deviceLockId pin } }  fragment remoteControl on RemoteControl { buttonConfigs { action button clickPattern deviceUserId id } }  fragment lanlaVel on LanlaVel { deviceId name serial acousticSignal pinMappings { id deviceUserId pin } displayLightTime }  fragment smartXRemoteControl on SmartXRemoteControl { deviceId name serial }  fragment windowDrive on WindowDrive { deviceId name serial doorLatch drivingSpeed magnetInstalled }  fragment smartXObteLio on SmartXObteLio { serial name deviceId isOnline }  fragment cylinder on DoorLockCylinder { deviceId ledBrightness activationDuration }  fragment camera on Camera { deviceId ipLan ipWan name notificationsEnabled serial did: DiD password }  fragment connectedDevice on ConnectedDevice { id serial name communicationDetails { childUserId parentUserId userAES userSecret } device { __typename ...fingerprintScanner ...keypad ...remoteControl ...lanlaVel ...smartXRemoteControl ...windowDrive ...smartXObteLio } batteryLevel }  fragment deviceBackend on Device { id name gsmLevel latitude longitude lockStateRaw isAlarming alarmState isCharging batteryLevel trackingMode permission lastSyncAt tariff serial deviceUserId userAES userSecret activeMode firmwareVersion activatedAt lastAppSyncAt pinCodes { id pin } keylessSettings { thresholdLimit threshold enabled } hasRemoteAccess hasQrCode htpDevice { __typename name deviceId serial ...doorLock ...fingerprintScanner ...keypad ...remoteControl ...lanlaVel ...smartXRemoteControl ...windowDrive ...smartXObteLio ...cylinder ...camera } mobileDevice { __typename ... on Bordo6000 { deviceId fingerprints { __typename ...fingerprint } preAlarmDelay preAlarmVolumeLevel volumeLevel alarmFunction } } parents { __typename ...connectedDevice } children { __typename ...connectedDevice } deviceType { group features model } }  fragment accessUserBackend on AccessUser { id firstName lastName permission deviceUserId deviceUsername email hasRemoteAccess }"
    const val OPERATION_ID: String = "3034ac8263edd197932abe099aa76ce75e7d1257db9d31c006ebc1f4c469f77f"
    val OPERATION_TYPE: String
      get() = "query"

  }

  override fun id(): String =
      "3034ac8263edd197932abe099aa76ce75e7d1257db9d31c006ebc1f4c469f77f"
  override fun name(): String = "downloadDevices"
  override fun document(): String = OPERATION_NAME
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }
  /**
   * Any other DownloadDevicesQuery is equal because there is no state to compare. hashCode below
   * returns the class hash, so equal objects hash alike.
   */
  override fun equals(other: Any?) = other is DownloadDevicesQuery
  override fun hashCode(): Int {
    return DownloadDevicesQuery::class.hashCode()
  }

  /**
   * Parsing of the large reply is delegated to DevicesAdapter2, wrapped as an object adapter
   * without buffering.
   */
  override fun adapter(): Adapter<LocksResponse> = DevicesAdapter2.obj(false)

  override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Query").build()).build()
}
