package app.backend

import app.graphql.DeleteScheduleMutation
import app.graphql.DeleteSharingMutation
import app.graphql.DisconnectAccessoryMutation
import app.graphql.DownloadAccessUsersQuery
import app.graphql.InfoStreamQuery
import graphql.UpdateKeyGarageMutation
import app.graphql.UpdateKeylessSettingsMutation
import app.graphql.UpdateKeypadMutation
import graphql.UpdateUnlockSettingsMutation
import app.input.AudioDisplayInput
import app.input.DisconnectAccessoryInput
import app.input.KeylessSettingsInput
import app.input.KeypadUpdateInput
import app.input.UnlockInput
import app.util.AppConstants
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.DeviceId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.ScheduleId
import com.bravenex.ralsarix.core.dto.ShareId
import com.bravenex.ralsarix.network.exception.BackendApiException
import com.bravenex.ralsarix.network.exception.NetworkException
import com.bravenex.ralsarix.network.exception.NetworkTimeoutException
import com.bravenex.xlockprotocol.dto.DisplayLanguage
import com.bravenex.xlockprotocol.dto.KeypadAcousticSignal
import app.network.pipeline.ApolloClient
import app.ui3.Optional
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException

/**
 * Backend calls that update locks, schedules, sharing, settings and accessories,
 * and fetch log entries and shared keys.
 */
class BackendRepository(
    private val apolloClient: ApolloClient,
    private val fallbackClient: ApolloClient
) {

}
