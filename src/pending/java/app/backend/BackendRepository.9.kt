package app.backend

import app.graphql.CreateFingerprintMutation
import app.graphql.CreateGeofenceMutation
import app.graphql.CreateLanlaVelPinMappingMutation
import app.graphql.CreatePinMappingMutation
import app.graphql.UpdateButtonConfigMutation
import app.graphql.UpdateCameraMutation
import app.graphql.UpdateCollectionMutation
import app.graphql.UpdateDoorLockCylinderMutation
import app.input.CameraUpdateInput
import app.input.CollectionEntryInput
import app.input.DeviceLockInput
import app.input.DoorLockCylinderUpdateInput
import app.input.PinInput
import app.input.PinLockInput
import app.input.UpdateButtonConfigInput
import app.graphql.model.Listener
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.DeviceId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.CollectionEntity
import com.bravenex.ralsarix.core.database.entity.GeofenceEntity
import com.bravenex.ralsarix.core.database.entity.GeofenceId
import com.bravenex.ralsarix.network.exception.BackendApiException
import com.bravenex.ralsarix.network.exception.NetworkException
import com.bravenex.ralsarix.network.exception.NetworkTimeoutException
import com.bravenex.xlockprotocol.dto.CommandOptions
import com.bravenex.xlockprotocol.dto.UserPinMappingEntry
import app.network.pipeline.ApolloClient
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException

/**
 * Wraps Apollo mutations. Each method either returns a field of the response data or throws.
 * Apollo HTTP failures and GraphQL errors become BackendApiException. Network failures become
 * NetworkException, or NetworkTimeoutException when the cause is a socket or interrupted-IO
 * timeout. Any other ApolloException is rethrown unchanged.
 */
class BackendRepository(private val apolloClient: ApolloClient) {

  /**
   * Returns the orderId from createFingerprint. The command code, user id and user type are sent
   * as unsigned values.
   */
  suspend fun sendDeviceCommand(deviceId: DeviceId, operationCode: Byte, pin: String?, userId: Byte, userType: Byte, options: CommandOptions): Operation? {
    // Each byte is masked to 0..255 before widening. A byte of -1 is sent as 255, not -1.
    val response = apolloClient.mutation(CreateFingerprintMutation(DeviceLockInput(deviceId = deviceId.value, pin = pin.toOptional(), userId = userId.toInt() and 0xFF, userType = userType.toInt() and 0xFF, command = operationCode.toInt() and 0xFF, commandType = options.commandType))).apply { request.pendingValue = null }.execute()

    // An early return keeps the error mapping below shared in form with the other methods.
    response.data?.let { return it.createFingerprint.orderId }
    return when (val throwable = response.exception) {
      null -> throw BackendApiException(response.errors.orEmpty())
      is ApolloHttpException -> throw BackendApiException(throwable)
      is ApolloNetworkException -> when (throwable.cause) {
        is SocketTimeoutException, is InterruptedIOException -> throw NetworkTimeoutException(throwable)
        else -> throw NetworkException(throwable)
      }
      else -> throw throwable
    }
  }

}
