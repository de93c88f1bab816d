/*
 * Defines the downloadDeviceAccessUsersAndConnections query. It fetches one device by id together
 * with its access users and its parent and child connected devices. Each connected device spreads
 * one fragment per device kind, so the shape of the response depends on __typename.
 * AdapterCalls.obj with DeviceFieldAdapter turns the response into DeviceData. The only variable
 * is deviceId.
 */
package app.graphql

import app.api.adapter.DeviceFieldAdapter
import com.apollographql.apollo.api.Query
import app.graphql.AdapterCalls
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

data class DownloadDeviceAccessUsersAndConnectionsQuery(
	val deviceId: String
) : Query<DeviceData> {
	companion object Companion {
		val OPERATION_ID = "fcc2eb1aab13aadf3af495c061654f10fbd65dff26fe60268a744075d132c9d1"
		val OPERATION_NAME = "downloadDeviceAccessUsersAndConnections"
		/**
		 * accessUsers passes includeMe: true. Parents and children share the connectedDevice
		 * fragment, so both lists carry the same fields. A field added to any fragment here must
		 * also be read by the response adapter.
		 */
		val QUERY_DOCUMENT = "query downloadDeviceAccessUsersAndConnections(\$deviceId: ID!) { device(id: \$deviceId) { accessUsers(includeMe: true) { id deviceUserId } parents { __typename ...connectedDevice } children { __typename ...connectedDevice } } }  fragment fingerprint on Fingerprint { deviceLockId deviceUserId id action name deviceFingerprintId }  fragment fingerprintScanner on FingerprintScanner { fingerprints { __typename ...fingerprint } securityLevel deviceId serial }  fragment keypad on Keypad { deviceId serial acousticSignal displayLightTime language pinMappings { id deviceUserId deviceLockId pin } }  fragment remoteControl on RemoteControl { buttonConfigs { action button clickPattern deviceUserId id } }  fragment lanlaVel on LanlaVel { deviceId name serial acousticSignal pinMappings { id deviceUserId pin } displayLightTime }  fragment smartXRemoteControl on SmartXRemoteControl { deviceId name serial }  fragment windowDrive on WindowDrive { deviceId name serial doorLatch drivingSpeed magnetInstalled }  fragment smartXObteLio on SmartXObteLio { serial name deviceId isOnline }  fragment connectedDevice on ConnectedDevice { id serial name communicationDetails { childUserId parentUserId userAES userSecret } device { __typename ...fingerprintScanner ...keypad ...remoteControl ...lanlaVel ...smartXRemoteControl ...windowDrive ...smartXObteLio } batteryLevel }"
	}
	
	override fun id(): String = OPERATION_ID
	
	override fun name(): String = OPERATION_NAME
	
	override fun adapter(): Adapter<DeviceData> = AdapterCalls.obj(DeviceFieldAdapter, false)
	
	override fun document(): String = QUERY_DOCUMENT
	
	/** The query's root: the fields above are selected from Query. */
	override fun rootField(): com.apollographql.apollo.api.CompiledField =
		com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Query").build()).build()
	
	/**
	 * The ID! variable is written as a JSON string under the name deviceId, through
	 * AdapterCalls.stringAdapter, matching $deviceId in the document.
	 */
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
		writer.name("deviceId")
		val adapter = AdapterCalls.stringAdapter
		adapter.toJson(writer, customScalarAdapters, this.deviceId)
	}
}
