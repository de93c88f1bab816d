/*
 * Refreshes a camera's IP addresses and firmware version, but only when its stored state is
 * Authorized. It gets or creates the camera's controller and passes it, with the DAO and API
 * client, to CameraInfoHelper to update the IPs. It then fetches device status and writes the
 * formatted firmware version to the local DAO before sending it to the backend. A failed firmware
 * update is only logged. Cancellation other than a timeout propagates.
 */
package app.camera2

import app.camera.session.AuthorizationState
import timber.log.Timber
import app.ui3.CameraInfoHelper
import com.bravenex.ralsarix.core.database.CameraId
import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException

suspend fun updateCameraNetworkInfo(viewModel: CameraSettingsViewModel){
    // Only update lanIp and wanIp if the below condition is true
    val cameraDto = viewModel.state.value.cameraDto
    if (cameraDto.connectionStatus == AuthorizationState.Authorized) {
        viewModel.cameraControllerFactory.getOrCreateCameraController(cameraDto.id).let { cameraController ->
            CameraInfoHelper.updateCameraIps(
                cameraController = cameraController,
                cameraId = cameraDto.cameraId,
                accessoryRemoteRepository = viewModel.cameraDao,
                backendRepository = viewModel.apiClient
            )

            // When device status comes back null, nothing after the IP update runs.
            cameraController.fetchDeviceStatus()?.let { deviceInfo ->
                var updateError: Throwable? = null
                try {
                    val fwVersion = ipcam.device.DeviceInfoResp.formatVersion(deviceInfo.deviceInfoResp.fw_version)
                    viewModel.cameraDao.sendCommand(cameraDto.cameraId, fwVersion) // UPDATE LOCAL DATABASE FIRST BEFORE BACKEND
                    viewModel.apiClient.updateNetworkInfo(
                        CameraId(cameraDto.cameraId),
                        fwVersion = fwVersion)
                } catch (error: TimeoutCancellationException) {
                    updateError = error
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Throwable) {
                    updateError = error
                }
                if (updateError != null) {
                    Timber.e("Failed to update camera lanIp and wanIp")
                }
            }
        }
    }
}

/**
 * Without a distinct JVM name, this extension would compile to the same static signature as the
 * top-level function above and clash with it.
 */
@JvmName("updateCameraNetworkInfoOf")
suspend fun CameraSettingsViewModel.updateCameraNetworkInfo() = updateCameraNetworkInfo(this)
