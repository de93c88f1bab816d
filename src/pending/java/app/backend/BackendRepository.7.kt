package app.backend

import app.database.toUserRole
import app.format.formatCrc
import app.graphql.CheckAuthCodeMutation
import app.graphql.CheckDeviceSerialNumberQuery
import app.graphql.CheckQRcodeQuery
import app.graphql.ConnectAccessoryMutation
import app.graphql.ShareDeviceMutation
import app.graphql.SynchronizeDeviceMutation
import app.graphql.UpdateAccessUserLevelMutation
import app.graphql.UpdateAccountMutation
import app.graphql.model.GraphQlResponse
import app.graphql.model.PresentValue
import app.graphql.model.toOptional
import app.input.AccessoryUpdate
import app.input.AppUserUpdateInput
import app.input.ConnectAccessoryInput
import app.input.Salutation2
import app.input.ShareDeviceInput
import app.input.Tariff2
import app.logging.AppLogger
import app.network.pipeline.GraphQlClient
import app.sync.model.LookupResult
import app.text.padOrNull
import app.ui3.bytesToHex
import app.ui3.wrap
import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.DeviceId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.OnlineAccount
import com.bravenex.ralsarix.core.dto.Salutation
import com.bravenex.ralsarix.core.dto.ScheduleDto
import com.bravenex.ralsarix.core.dto.ShareId
import com.bravenex.ralsarix.network.exception.BackendApiException
import com.bravenex.ralsarix.network.exception.NetworkException
import com.bravenex.ralsarix.network.exception.NetworkTimeoutException
import com.bravenex.xlockprotocol.dto.XLUserLevel
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException

/**
 * Wraps the backend GraphQL calls and turns failed responses into the app's network and backend
 * exceptions. Every request here goes through apolloClient.
 */
internal class BackendRepository(
  val apolloClient: GraphQlClient,
  val fallbackClient: GraphQlClient
) {

  /**
   * Shares a lock with another user.
   */
  suspend fun shareLock(
    lockId: LockId,
    username: String,
    pinCode: String,
    userLevel: XLUserLevel,
    validFrom: Int,
    validTo: Int,
    schedules: List<ScheduleDto>,
    enabled: Boolean,
    accessUserId: AccessUserId?
  ): ShareId {
    // The single enabled flag is applied to every schedule. The schedule list is sent as a present
    // value even when it is empty.
    val mutation = ShareDeviceMutation(
      ShareDeviceInput(
        lockId.value,
        username,
        pinCode,
        userLevel.toUserRole(),
        validFrom,
        validTo,
        PresentValue(schedules.map { s -> toScheduleRequest(s, enabled) }),
        accessUserId?.value.toOptional()
      )
    )
    val response: GraphQlResponse<ShareDeviceMutation.Data> = apolloClient.mutate(mutation)
      .apply { cacheable(null) }
      .execute()
    when {
      response.data == null -> {
        when (val exception = response.exception) {
          is ApolloHttpException -> throw BackendApiException(exception)
          is ApolloNetworkException -> exception.cause.let { e ->
            when (e) {
              is SocketTimeoutException, is InterruptedIOException -> throw NetworkTimeoutException(
                exception
              )
              else -> throw NetworkException(exception)
            }
          }
          null -> {
            throw BackendApiException(response.errors.orEmpty())
          }
          else -> {
            throw exception
          }
        }
      }
      else -> {
        return ShareId(response.data!!.shareDevice)
      }
    }
  }

  suspend fun synchronizeDevice(deviceId: DeviceId, update: AccessoryUpdate): Boolean {
    AppLogger.setTag("SynchronizeDevice")
    AppLogger.log("[$deviceId] Synchronizing device to backend $update")
    val mutation = SynchronizeDeviceMutation(deviceId.value, update)
    val response: GraphQlResponse<SynchronizeDeviceMutation.Data> = apolloClient.mutate(mutation)
      .apply { cacheable(null) }
      .execute()
    when {
      response.data == null -> {
        when (val exception = response.exception) {
          is ApolloHttpException -> throw BackendApiException(exception)
          is ApolloNetworkException -> exception.cause.let { e ->
            when (e) {
              is SocketTimeoutException, is InterruptedIOException -> throw NetworkTimeoutException(
                exception
              )
              else -> throw NetworkException(exception)
            }
          }
          null -> {
            throw BackendApiException(response.errors.orEmpty())
          }
          else -> {
            throw exception
          }
        }
      }
      else -> {
        // Only a successful sync logs this closing line. A failure leaves just the opening entry
        // before the exception is thrown.
        AppLogger.setTag("SynchronizeDevice")
        AppLogger.log("[$deviceId] Finished sync")
        return response.data!!.synchronizeDevice
      }
    }
  }

}
