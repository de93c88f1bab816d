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
   * Looks up a lock serial number at the backend and whether its tariff is professional.
   *
   * @param serialNumber serial number of the lock.
   * @param serialNumberCrc CRC of the serial number.
   */
  suspend fun authenticate(serialNumber: String, serialNumberCrc: String): LookupResult {
    // The CRC is always sent as a present value, unlike in fetchStatus, where it goes through
    // toOptional.
    val query = CheckDeviceSerialNumberQuery(serialNumber, PresentValue(serialNumberCrc))
    // Lookups are marked cacheable, while every mutation in this class passes null.
    val response: GraphQlResponse<CheckDeviceSerialNumberQuery.Data> = apolloClient.query(query)
      .apply { cacheable(true) }
      .execute()
    // Only a missing data object counts as failure. A response carrying both data and GraphQL
    // errors is treated as success, and its errors are dropped.
    return when {
      response.data == null -> {
        // Failures are mapped by kind. An HTTP error becomes BackendApiException. A network error
        // caused by a socket timeout or interrupted IO becomes NetworkTimeoutException, and any
        // other network error becomes NetworkException. Every call below repeats this mapping, so
        // a change here must be made in each.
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
          // No exception and no data means the backend answered with GraphQL errors only. A
          // missing error list is passed on as empty.
          null -> {
            throw BackendApiException(response.errors.orEmpty())
          }
          else -> {
            // Any other exception type propagates unchanged.
            throw exception
          }
        }
      }
      else -> {
        // Cannot be null here, because the null case is handled by the branch above.
        val data = response.data!!
        LookupResult(data.checkDeviceSerialNumber.available, data.checkDeviceSerialNumber.tariff == Tariff2.professional)
      }
    }
  }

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

  suspend fun fetchStatus(serial: String, crc: Int): LookupResult {
    // The CRC is formatted and padded to 8 characters before it is sent. The result is nullable
    // and is passed on through toOptional.
    val crcString = formatCrc(crc).padOrNull(8)
    val query = CheckDeviceSerialNumberQuery(serial, crcString.toOptional())
    val response: GraphQlResponse<CheckDeviceSerialNumberQuery.Data> = apolloClient.query(query)
      .apply { cacheable(true) }
      .execute()
    return when {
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
        val data = response.data!!
        LookupResult(data.checkDeviceSerialNumber.available, data.checkDeviceSerialNumber.tariff == Tariff2.professional)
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

  suspend fun fetchSettings(code: String): Boolean {
    val mutation = CheckAuthCodeMutation(code)
    val response: GraphQlResponse<CheckAuthCodeMutation.Data> = apolloClient.mutate(mutation)
      .apply { cacheable(null) }
      .execute()
    return when {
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
        // Returns the backend's checkAuthCode flag. Exceptions come only from transport failures
        // or from GraphQL errors without data.
        response.data!!.checkAuthCode
      }
    }
  }

  suspend fun fetchAccountStatus(serial: String): LookupResult {
    val query = CheckQRcodeQuery(serial)
    val response: GraphQlResponse<CheckQRcodeQuery.Data> = apolloClient.query(query)
      .apply { cacheable(true) }
      .execute()
    return when {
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
        val data = response.data!!
        LookupResult(data.checkQRcode.available, data.checkQRcode.tariff == Tariff2.professional)
      }
    }
  }

  suspend fun updateUserLevel(lockId: LockId, accessUserId: AccessUserId, level: XLUserLevel) {
    val mutation = UpdateAccessUserLevelMutation(lockId.value, accessUserId.value, level.toUserRole())
    val response: GraphQlResponse<UpdateAccessUserLevelMutation.Data> = apolloClient.mutate(mutation)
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
        // The returned data is not inspected, so any non-null data counts as success.
        return
      }
    }
  }

  /**
   * Connects an accessory to a lock at the backend.
   */
  suspend fun addAccessory(
    accessoryId: AccessoryId,
    accessoryUserId: Byte,
    parentId: LockId,
    lockUserId: Byte,
    lockAesKey: ByteArray,
    accessoryAesKey: ByteArray
  ): Boolean {
    // Byte is signed, so both user ids are masked to 0..255. A lock user id byte of 0x81 (-127) is
    // sent as 129, not -127.
    val data = ConnectAccessoryInput(
      parentId.value,
      accessoryId.value,
      lockUserId.toInt() and 0xFF,
      accessoryUserId.toInt() and 0xFF,
      lockAesKey.bytesToHex(),
      accessoryAesKey.bytesToHex()
    )
    val mutation = ConnectAccessoryMutation(data)
    val response: GraphQlResponse<ConnectAccessoryMutation.Data> = apolloClient.mutate(mutation)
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
        return response.data!!.connectAccessory
      }
    }
  }

  suspend fun updateAccount(account: OnlineAccount): OnlineAccount {
    // Title, names and birthdate are sent as they are, blank values included. Only the address and
    // phone fields below are filtered.
    val title = account.title.wrap()
    // This when covers every Salutation, so a new constant will not compile until it is mapped
    // here.
    val salutation = when (account.salutation) {
      Salutation.MR -> Salutation2.mr
      Salutation.MRS -> Salutation2.mrs
      Salutation.OTHER -> Salutation2.other
    }.wrap()
    val firstName = account.firstName.wrap()
    val lastName = account.lastName.wrap()
    val birthDate = account.birthdate.wrap()
    // Blank address and phone fields are sent as absent values
    val street = account.street.takeIf { !it.isNullOrBlank() }.wrap()
    val city = account.city.takeIf { !it.isNullOrBlank() }.wrap()
    val country = account.countryCode.takeIf { !it.isNullOrBlank() }.wrap()
    val zipCode = account.postalCode.takeIf { !it.isNullOrBlank() }.wrap()
    val mobile = account.mobile.takeIf { !it.isNullOrBlank() }.wrap()

    val update = AppUserUpdateInput(
      title = title,
      firstName = firstName,
      lastName = lastName,
      salutation = salutation,
      street = street,
      postalCode = zipCode,
      city = city,
      countryCode = country,
      mobile = mobile,
      birthdate = birthDate
    )

    val mutation = UpdateAccountMutation(update)
    val response: GraphQlResponse<UpdateAccountMutation.Data> = apolloClient.mutate(mutation)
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
        // The returned account is built from the backend's response, not from the account passed
        // in.
        return OnlineAccount(response.data!!.updateAppUser.user)
      }
    }
  }
}
