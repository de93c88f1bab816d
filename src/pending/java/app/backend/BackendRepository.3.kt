package app.backend

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.camera.session.CameraUpdateAction
import app.graphql.AvailableSharingsQuery
import app.graphql.CollectionEntriesQuery
import app.graphql.CurrentUserQuery
import app.graphql.DevicePositionsQuery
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
import app.network.pipeline.ApolloClient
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
        val result = apolloClient.query(DevicePositionsQuery()).canBeBatched(true).execute()

        return when {
            result.data != null -> {
                val devices = result.data!!.devices

                // Null device entries are skipped, and a device with no positions adds nothing.
                // Each position carries its own device's id and serial.
                devices.filterNotNull().flatMap { device ->
                    device.positions.map { position ->
                        DevicePositionEntity(
                            DevicePositionId(position.id),
                            position.latitude,
                            position.longitude,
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

    /**
     * Sends a mutation that sets the tracking mode and returns the trackingStatus from its
     * response.
     */
    suspend fun fetchTrackingStatus(lockId: LockId, trackingMode: XLTrackingMode) = run {
        val response = apolloClient
            .mutation(SetTrackingModeMutation(cylinderId = lockId.value, trackingMode = trackingMode.value))
            .canBeBatched(null)
            .execute()

        when {
            response.data != null -> response.data!!.trackingStatus
            response.exception != null -> {
                val exception = response.exception!!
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

            else -> throw BackendApiException(response.errors.orEmpty())
        }
    }

    // Photo: scaled down to at most 1080 px per side and sent as JPEG
    suspend fun uploadPhoto(file: File) = run {
        val bitmap = BitmapFactory.decodeFile(file.absolutePath)
        val outputStream = ByteArrayOutputStream()
        // Images with both sides at or below 1080 px are re-encoded without scaling.
        if (bitmap.width > 1080 || bitmap.height > 1080) {
            val aspectRatio = bitmap.width.toFloat() / bitmap.height
            val finalWidth: Int
            val finalHeight: Int
            // The longer side becomes 1080 and the other keeps the ratio: 4000x3000 gives
            // 1080x810, and 3000x4000 gives 810x1080. A square image, with a ratio of exactly 1,
            // takes the else branch and becomes 1080x1080.
            if (aspectRatio > 1) {
                finalWidth = 1080
                finalHeight = (1080 / aspectRatio).roundToInt()
            } else {
                finalHeight = 1080
                finalWidth = (1080 * aspectRatio).roundToInt()
            }

            val resizedBitmap = Bitmap.createScaledBitmap(bitmap, finalWidth, finalHeight, true)
            // At quality 100 the size reduction comes only from scaling, not from JPEG
            // compression.
            resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            // The scaled copy is released as soon as its bytes are in the stream.
            resizedBitmap.recycle()
        } else {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        }

        // The decoded bitmap is released in both branches, only after any scaled copy has been
        // compressed from it.
        bitmap.recycle()

        val imageBytes = outputStream.toByteArray()
        // totalSize is the length of the encoded JPEG in bytes.
        val bytesCachedValue = CachedValue(
            value = CameraUpdateAction(type = 2, data = imageBytes),
            totalSize = imageBytes.size.toLong()
        )

        // The upload opts out of batching.
        val result = apolloClient
            .mutation(UploadImageMutation(image = bytesCachedValue))
            .canBeBatched(false)
            .execute()

        when {
            // Returns the id of the uploaded image.
            result.data != null -> result.data!!.uploadImage.id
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

            else -> throw BackendApiException(result.errors.orEmpty())
        }
    }
}
