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


}
