package app.backend

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.camera.session.CameraUpdateAction
import app.graphql.AvailableSharingsQuery
import app.graphql.CollectionEntriesQuery
import app.graphql.CurrentUserQuery
import app.graphql.GetAllPositionsQuery
import app.graphql.SetPinCodeMutation
import app.graphql.SetTrackingModeMutation
import app.graphql.UpdateNotificationsMutation
import app.graphql.UpdateScheduleMutation
import app.graphql.UploadImageMutation
import app.graphql.model.CachedValue
import app.input.PinCodeInput
import com.bravenex.ralsarix.core.database.DeviceId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.DevicePositionEntity
import com.bravenex.ralsarix.core.database.entity.DevicePositionId
import com.bravenex.ralsarix.core.database.entity.ScheduleEntity
import com.bravenex.ralsarix.core.dto.OnlineAccount
import com.bravenex.ralsarix.network.exception.BackendApiException
import com.bravenex.ralsarix.network.exception.NetworkException
import com.bravenex.ralsarix.network.exception.NetworkTimeoutException
import com.bravenex.xlockprotocol.dto.XLTrackingMode
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import kotlin.math.roundToInt

// Backend calls over GraphQL; each maps the response data or throws a typed error.
class BackendRepository(
    @LockApolloClient private val apolloClient: ApolloClient,
    @FallbackApolloClient private val fallbackClient: ApolloClient
) {
    // Flattens the positions of all devices into position entities.
    suspend fun fetchDevicePositions(): List<DevicePositionEntity> {
        val result = apolloClient.query(GetAllPositionsQuery()).canBeBatched(true).execute()

        return when {
            result.data != null -> {
                val devices = result.data!!.devices as List<app.graphql.Device2?>

                // Null device entries are skipped, and a device with no positions adds nothing.
                // Each position carries its own device's id and serial.
                devices.filterNotNull().flatMap { device ->
                    (device.positions as List<app.graphql.Position>).map { position ->
                        DevicePositionEntity(
                            DevicePositionId(position.id),
                            position.lat,
                            position.long,
                            LockId(device.id),
                            device.serial,
                            position.timestamp,
                        )
                    }
                }
            }

            result.exception != null -> {
                val exception = result.exception!!
                when (exception) {
                    is ApolloHttpException -> throw BackendApiException(exception)
                    is ApolloNetworkException -> when (exception.cause) {
                        is SocketTimeoutException, is InterruptedIOException ->
                            throw NetworkTimeoutException(exception)

                        else -> throw NetworkException(exception)
                    }

                    else -> throw exception
                }
            }

            else -> {
                throw BackendApiException(result.errors.orEmpty())
            }
        }

    }
}
