/*
 * Fetches the record's camera DTO by id and navigates to its details screen; a missing camera does
 * nothing.
 */
package app.account.ui

import com.bravenex.ralsarix.navigation.Screen

internal suspend fun DeviceListViewModel.loadCameraDetails(record: LockRecord) {
        cameraRepository.getCameraDto(com.bravenex.ralsarix.core.database.CameraId(record.id))?.let { cameraDto ->
	    appNavigator.navigateTo(Screen.CameraDetails(cameraDto = cameraDto))
        }
}
