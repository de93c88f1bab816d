package app.backend

import app.graphql.AddAsOwnerData2
import app.graphql.AddDeviceAsOwnerMutation
import app.graphql.AddQrCodeMutation
import app.graphql.ChangePasswordMutation
import app.graphql.ChangeRemoteAccessMutation
import app.graphql.CheckUserLimitData
import app.graphql.CheckUserLimitQuery
import app.graphql.LogoutMutation
import app.graphql.RemoveDeviceMutation
import app.graphql.RequestAuthCodeMutation
import app.graphql.ResetDeviceMutation
import app.graphql.SendBridgeCommandData
import app.graphql.SendBridgeCommandMutation
import app.graphql.ShareDeviceViaEmailMutation
import app.database.LockEnumMapper
import app.input.ChangeRemoteAccessInput
import app.input.InviteUserInput
import app.input.SendBridgeCommandInput
import encoding.HexUtils
import text.TextUtils2
import util.bytesToHex

import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.database.DeviceId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.ScheduleDto
import com.bravenex.ralsarix.network.exception.BackendApiException
import com.bravenex.ralsarix.network.exception.NetworkException
import com.bravenex.ralsarix.network.exception.NetworkTimeoutException
import com.bravenex.xlockprotocol.dto.XLUserLevel
import app.network.pipeline.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import app.ui3.Optional
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.util.Locale
import javax.inject.Inject

// Suspending backend calls for devices, locks, access and bridge commands:
// each builds its request, awaits the response and returns the wanted value
// or throws the matching backend error.
class BackendRepository @Inject constructor(
    private val apolloClient: ApolloClient,
    private val fallbackClient: ApolloClient,
) {

    @Throws(BackendApiException::class, NetworkException::class, NetworkTimeoutException::class)
    suspend fun createAccessRequest(
        macAddress: String?,
        publicKey: String,
        privateKey: ByteArray,
        secret: ByteArray,
        expirationDate: Byte,
        authCode: Int,
    ): String {
        // A null macAddress becomes Optional.Absent rather than a present null, so the request
        // carries no MacID value.
        val MacID = if (macAddress != null) {
            Optional.Present(macAddress)
        } else {
            Optional.Absent
        }

        // Both key byte arrays go out as hex strings.
        val AESKey = bytesToHex(privateKey)
        val SecretKey = bytesToHex(secret)
        // expirationDate is a signed Byte. Reading it as unsigned keeps the minutes in 0..255, so
        // a byte of -16 is sent as 240, not -16.
        val expirationTimeMinutes =
            expirationDate.toUByte().toInt()
        val pin = TextUtils2.hexToPadLeft(8, HexUtils.hex(authCode))
        // Password is sent only when padding the hex form of authCode gives a non-null string.
        // Otherwise the field is Absent.
        val Password = if (pin != null) {
            Optional.Present(pin)
        } else {
            Optional.Absent
        }
        val response: ApolloResponse<AddAsOwnerData2> =
            apolloClient.mutation(
                AddDeviceAsOwnerMutation(
                    PublicKey = publicKey,
                    MacID = MacID,
                    AESKey = AESKey,
                    SecretKey = SecretKey,
                    expirationTimeMinutes = expirationTimeMinutes,
                    Password = Password,
                )
            ).execute()

        val body: AddAsOwnerData2? = response.data
        if (body != null) {
            // Only the device id of the new entry is returned to the caller.
            return body.addAsOwner.deviceId
        } else {
            // Same error mapping as in fetchAllDevices.
            val ex = response.exception
            if (ex == null) {
                throw BackendApiException(response.errors ?: emptyList())
            }
            if (ex is ApolloHttpException) {
                throw BackendApiException(ex)
            }
            if (ex !is ApolloNetworkException) {
                throw ex
            }
            if (ex.cause is SocketTimeoutException || ex.cause is InterruptedIOException) {
                throw NetworkTimeoutException(ex)
            }
            throw NetworkException(ex)
        }
    }

}
