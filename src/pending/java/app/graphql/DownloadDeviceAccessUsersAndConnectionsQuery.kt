package app.graphql

import app.api.adapter.DeviceFieldAdapter
import app.graphql.model.A_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.v_2
import h7.f_2

data class DownloadDeviceAccessUsersAndConnectionsQuery(
	val deviceId: String
) : A_2 {
	companion object Companion {
		val OPERATION_ID = "fcc2eb1aab13aadf3af495c061654f10fbd65dff26fe60268a744075d132c9d1"
		val OPERATION_NAME = "downloadDeviceAccessUsersAndConnections"
		/**
		 * includeMe: true also returns the current user among accessUsers. Parents and children
		 * share the connectedDevice fragment, so both lists come back with the same fields,
		 * including communicationDetails and the nested device of each variant.
		 */
		val QUERY_DOCUMENT = "query downloadDeviceAccessUsersAndConnections(\$deviceId: ID!) { device(id: \$deviceId) { accessUsers(includeMe: true) { id deviceUserId } parents { __typename ...connectedDevice } children { __typename ...connectedDevice } } }  fragment fingerprint on Fingerprint { deviceLockId deviceUserId id action name deviceFingerprintId }  fragment fingerprintScanner on FingerprintScanner { fingerprints { __typename ...fingerprint } securityLevel deviceId serial }  fragment keypad on Keypad { deviceId serial acousticSignal displayLightTime language pinMappings { id deviceUserId deviceLockId pin } }  fragment remoteControl on RemoteControl { buttonConfigs { action button clickPattern deviceUserId id } }  fragment lanlaVel on LanlaVel { deviceId name serial acousticSignal pinMappings { id deviceUserId pin } displayLightTime }  fragment smartXRemoteControl on SmartXRemoteControl { deviceId name serial }  fragment windowDrive on WindowDrive { deviceId name serial doorLatch drivingSpeed magnetInstalled }  fragment smartXObteLio on SmartXObteLio { serial name deviceId isOnline }  fragment connectedDevice on ConnectedDevice { id serial name communicationDetails { childUserId parentUserId userAES userSecret } device { __typename ...fingerprintScanner ...keypad ...remoteControl ...lanlaVel ...smartXRemoteControl ...windowDrive ...smartXObteLio } batteryLevel }"
	}
	
	override fun c(): String = OPERATION_ID
	
	override fun a(): String = OPERATION_NAME
	
	/**
	 * A single adapter decodes the whole device field with its nested lists.
	 */
	override fun b(): v_2 = c_2.c(DeviceFieldAdapter.INSTANCE, false)
	
	override fun d(): String = QUERY_DOCUMENT
	
	override fun e(writer: f_2, customScalarAdapters: j_2) {
		// The name written must match $deviceId, the only variable the document declares.
		writer.k0("deviceId")
		val adapter = c_2.a
		adapter.b(writer, customScalarAdapters, this.deviceId)
	}
}
