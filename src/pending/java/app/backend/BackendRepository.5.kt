package app.backend

import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.database.DeviceId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.GeofenceEntity
import com.bravenex.ralsarix.core.database.entity.OnlineSharingEntity
import com.bravenex.ralsarix.core.database.entity.ScheduleEntity
import com.bravenex.ralsarix.core.database.entity.fromGeofence
import com.bravenex.ralsarix.core.database.entity.fromScheduleFields
import com.bravenex.ralsarix.core.database.entity.fromSharing
import com.bravenex.ralsarix.core.dto.AccessUserWithSchedules
import com.bravenex.ralsarix.core.dto.ReportDto
import com.bravenex.ralsarix.core.dto.ShareId
import com.bravenex.ralsarix.network.exception.BackendApiException
import com.bravenex.ralsarix.network.exception.NetworkException
import com.bravenex.ralsarix.network.exception.NetworkTimeoutException
import app.network.pipeline.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import app.graphql.model.Operation
import app.ui3.Optional
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import encoding.toHex
import formatting.formatHex
import app.device.ScheduleFields
import app.device.SharingFields
import app.graphql.AddCameraAsOwnerMutation
import app.graphql.AddDeviceAsAdminMutation
import app.graphql.DownloadSchedulesQuery
import app.graphql.DownloadSharingsQuery
import app.graphql.DownloadSharingsSchedulesQuery
import app.graphql.GetReportsQuery
import app.graphql.LoadSynchronisationDataQuery
import app.input.ShareStatus
import json.putEncodedParam
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import strings.padHex
import app.sync.model.SynchronizationDataResponse
import app.util.AppConstants
import java.io.InterruptedIOException
import java.net.SocketTimeoutException

class BackendRepository(private val apolloClient: ApolloClient, private val fallbackClient: ApolloClient? = null) {
    /** Fetch a list of all reports that are not closed from the backend.
     * @throws BackendApiException if the backend returns an error */



    /** Fetch synchronization data relevant for access users on the network.
     * @param lockId - the lock to fetch data for
     * @throws BackendApiException if the backend returns an error */


    suspend fun fetchLockSharingDetails(lockId: LockId): SynchronizationDataResponse {
        val query = LoadSynchronisationDataQuery(lockId.value)
        val response: SynchronizationDataResponse = apolloClient.query(query).retryOnError(true)
            .execute().requireData()
            .device.run { SynchronizationDataResponse(
                backendDevice = deviceBackend,
                accessUsers = accessUsers.filterNotNull()
                    .map{
                        AccessUserWithSchedules(
                            it.accessUserDetails.run{
                                accessUser
                            },
                            it.accessUserDetails.run{
                                    schedules.filterNotNull().map { scheduleFieldsWithIdentifier ->
                                        with(ScheduleEntity) {
                                            fromScheduleFields(
                                                scheduleFieldsWithIdentifier.fields,
                                                AccessUserId(accessUser.id),
                                                accessUser.deviceUserId?.toByte()
                                            )
                                        }
                                    }
                                }
                        )
                    }.filterNot {
                            // The owner is dropped after mapping, so the owner never appears among
                            // the synchronized access users.
                            it.accessUser.id == AppConstants.ownerAccessUserId.value // filter owner from this list
                        },
                sharings = sharings
                    .filter { sharing ->
                        sharing.sharingFields.status.run {
                            // Only sharings that are pending or accepted are synchronized, and all
                            // other statuses are dropped.
                            this == ShareStatus.pending || this == ShareStatus.accepted
                        }
                    }.map {
                        it.sharingFields.run {
                            OnlineSharingEntity.fromSharing(it.sharingFields, lockId)
                        }
                    },
                geofences = geofences.map { geofenceWrapper ->
                    with(GeofenceEntity){
                        fromGeofence(
                            geofenceWrapper.fields,
                            lockId,
                        )
                    }
                },

                children = children.map{ it.connectedDevice }
             ) }

        return response
    }


    /** Add a camera to backend */


    suspend fun registerCamera(
        deviceId: String,
        modelName: String,
        password: String,
        firmwareVersion: String,
        deviceControllable: Boolean,
        ipWan: String?,
        ipLan: String?
    ): String {
        val cameraPayloadJson = buildJsonObject {
            putEncodedParam("DiD", deviceId)
            putEncodedParam("model", modelName)
            // The device is added as admin exactly when it is not controllable.
            put("addAsAdmin", !deviceControllable)
            putEncodedParam("firmwareVersion", firmwareVersion)

            put("camera", buildJsonObject {
                putEncodedParam("password", password)
                // A null address is left out of the payload rather than sent as a null field.
                ipWan?.let { putEncodedParam("ipWan", it) }
                ipLan?.let { putEncodedParam("ipLan", it) }
            })
        }.toString()

        val response = apolloClient.mutation(AddCameraAsOwnerMutation(cameraPayloadJson))
            .retryOnError(null).execute().requireData()

        return response.addAsOwnerGeneric.message
    }

    /**
     * Add a new device as admin.
     * @param name - an optional alias for the new device in the app
     * @param ble - the BLE id of the new device
     * @param aes - the user AES key of the new device
     * @param secret - the user secret of the new device
     * @param userId - the user ID of the new device
     * @param permMask - the permission mask for the new device
     * @return message from backend
     */



}
