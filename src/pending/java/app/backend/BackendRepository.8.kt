package app.backend

import app.database.toUserRole
import app.graphql.ConnectBridgeMutation
import app.graphql.ConnectDeviceMutation
import app.graphql.CreateButtonConfigMutation
import app.graphql.CreateCollectionMutation
import app.graphql.CreateDummyUserMutation
import app.graphql.UpdateAccountMutation
import app.graphql.UpdateAccountPictureMutation
import app.graphql.UpdateBordo6000Mutation
import app.input.AppUserUpdateInput
import app.input.Bordo6000UpdateInput
import app.input.CollectionEntryInput
import app.input.CreateButtonConfigInput
import app.input.DeviceModeEnum
import app.input.DummyUserCreateInput
import app.input.UserKeysInput
import app.input.ScheduleInput
import app.ui3.bytesToHex
import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.CollectionEntity
import com.bravenex.ralsarix.core.dto.OnlineAccount
import com.bravenex.ralsarix.core.dto.ScheduleDto
import com.bravenex.ralsarix.core.dto.ShareId
import com.bravenex.ralsarix.network.exception.BackendApiException
import com.bravenex.ralsarix.network.exception.NetworkException
import com.bravenex.ralsarix.network.exception.NetworkTimeoutException
import com.bravenex.xlockprotocol.dto.ButtonConfigEntry
import com.bravenex.xlockprotocol.dto.XLUserLevel
import app.network.pipeline.ApolloClient
import com.apollographql.apollo.api.Error
import app.ui3.Optional
import app.ui3.Optional.Present
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import android.os.Build
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named

class BackendRepository @Inject constructor(
    private val apolloClient: ApolloClient,
    @Named("CheckAuth") private val fallbackClient: ApolloClient,
) {
    suspend fun connectToBridge(shareId: ShareId): String {
        val response = apolloClient
            .mutation(ConnectBridgeMutation(id = shareId.id))
            .execute()
        // The helper returns Nothing, so this line only continues with non-null data. Every call
        // in this class follows the same pattern.
        val data = response.data ?: throw response.exception.throwNetworkFailure(response.errors)
        return data.connectBridge.bridgeKey
    }

    suspend fun connectToDevice(
        lockId: ShareId,
        userId: Byte,
        scheduleIDs: List<Int>,
        userAES: ByteArray?,
        userSecret: ByteArray?
    ): String {

        // Keys are sent only as a pair. If either array is null, the whole field is omitted rather
        // than sent half-filled.
        val userKeys: Optional<UserKeysInput> =
            if (userAES != null && userSecret != null) {
                Present(
                    UserKeysInput(
                        userAES = bytesToHex(userAES),
                        userSecret = bytesToHex(userSecret),
                    )
                )
            } else {
                Optional.absent()
            }

        val response = apolloClient.mutation(
            ConnectDeviceMutation(
                id = lockId.id,
                deviceUserId = userId.toInt() and 0xFF,
                scheduleIds = Present(scheduleIDs),
                userKeys = userKeys
            )
        ).execute()

        val data = response.data ?: throw response.exception.throwNetworkFailure(response.errors)
        return data.connectDevice.scheduleId
    }

    suspend fun saveButtonConfig(
        accessory: AccessoryId, entry: ButtonConfigEntry
    ): String {
        val response = apolloClient.mutation(
            CreateButtonConfigMutation(
                input = CreateButtonConfigInput(
                    deviceUserId = entry.userId.toInt() and 0xFF,
                    button = entry.buttonBitmaskRaw,
                    clickPattern = entry.clickPatternRaw,
                    action = entry.actionRaw,
                    deviceId = accessory.value,
                )
            )
        ).execute()

        val data = response.data ?: throw response.exception.throwNetworkFailure(response.errors)
        return data.createButtonConfig.buttonConfigId
    }

}
