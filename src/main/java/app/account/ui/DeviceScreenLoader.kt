/*
 * Reads stored devices and, for the first one whose lock is found, consumes the pending setup
 * result and replaces navigation with its screen list, then writes to that device in a
 * transaction. With no device row it only shows a pending firmware prompt. Then the first stored
 * bridge gets its details screen when found, then the mounting tutorial and a write transaction.
 */
package app.account.ui

import app.database.dao.BridgeDatabaseOp
import app.database.dao.DatabaseQueryFunction
import app.database.dao.LockQueryTask
import app.onboarding.DatabaseQueryDispatcher
import app.ui3.ProductComposables
import app.abus.ui2.code
import android.os.Parcelable
import androidx.room.util.performSuspending
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.core.database.entity.ObteLioEntity
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.tutorial.TutorialPageSets
import com.bravenex.xlockprotocol.dto.XLProduct

internal suspend fun DeviceListViewModel.loadDeviceScreen() {
        // performSuspending returns the block's result untyped, so it is cast here; only the first
        // row is used below.
        val devices = performSuspending(
            db = deviceDao.database,
            isReadOnly = true,
            inTransaction = false,
            block = DatabaseQueryFunction(4),
        ) as List<DeviceEntity>
        devices.firstOrNull()?.let { deviceEntity ->
            // Without a matching lock nothing else is shown, not even the bridge screens
            val lockDto = lockRepository.findLockById(deviceEntity.id) ?: return
            // The callback is consumed only after the lock check, so a device without a lock
            // leaves it pending for a later load.
            val setupInfo = appResultHolder.setupCallback
            appResultHolder.setupCallback = null
            val firmwareUpdated = setupInfo?.let {
                Screen.FirmwareUpdateAvailable(
                    deviceName = it.deviceName,
                    serial = it.serial,
                    deviceId = it.deviceId,
                    required = it.showDigitalKeycardInformation,
                    updatableComponents = it.updatableComponents as List<Parcelable>
                )
            }
            // The trial-run page is passed only for products whose serial maps to the cylinder
            // code; otherwise the tutorial gets null.
            val trialRun =
                if (ProductComposables.toProduct(deviceEntity.xlUser.serial) == XLProduct.Cylinder.code) {
                    Screen.CylinderTrialRun(deviceEntity.id)
                } else {
                    null
                }
	    // Screens are added in this order: details, the optional firmware prompt, the tutorial,
	    // then the optional fingerprint screen.
	    appNavigator.clearNavigateTo(
                buildList {
                    add(Screen.DeviceDetails(lockDto = lockDto))
                    if (firmwareUpdated != null) add(firmwareUpdated)
                    add(TutorialPageSets.fragmentForSerial(deviceEntity.xlUser.serial, trialRun))
                    // This checks the lock DTO's product and user level, not the device entity's
                    // serial as the trial run does.
                    if (lockDto.xlProduct == XLProduct.SmartX6000AFP.code && lockDto.xlUser.level.hasFingerprint
                    ) {
                        add(Screen.BordoUseFingerprint(userId = lockDto.xlUser.id, deviceId = lockDto.id, deviceName = lockDto.name))
                    }
                }
            )
            // The write transaction runs only after navigation has been issued.
            performSuspending(
                db = deviceDao.database,
                isReadOnly = false,
                inTransaction = true,
                block = LockQueryTask(
                    16,
                    deviceEntity.id
                )
            )
        } ?: run {
            // This consumes the callback as above, but the prompt is pushed with navigateTo
            // instead of a cleared list.
            val setupInfo = appResultHolder.setupCallback
            appResultHolder.setupCallback = null
            setupInfo
                ?.let {
                    Screen.FirmwareUpdateAvailable(
                        deviceName = it.deviceName,
                        serial = it.serial,
                        deviceId = it.deviceId,
                        required = it.showDigitalKeycardInformation,
                        updatableComponents = it.updatableComponents as List<Parcelable>
                    )
                }
                ?.also { appNavigator.navigateTo(it) }
        }
        val bridges = performSuspending(
            db = bridgeDao.database,
            isReadOnly = true,
            inTransaction = false,
            block = DatabaseQueryDispatcher(24),
        ) as List<ObteLioEntity>
        // Only the first bridge row is handled; the mounting tutorial is opened even when
        // findBridge returns null.
        bridges.firstOrNull()?.let { bridgeEntity ->
            bridgeRepository.findBridge(bridgeEntity.id)?.let {
                appNavigator.navigateTo(Screen.BridgeDetails(it))
            }
            appNavigator.navigateTo(TutorialPageSets.mountingFragment())
            performSuspending(
                db = bridgeDao.database,
                isReadOnly = false,
                inTransaction = true,
                block = BridgeDatabaseOp(
                    bridgeEntity.id,
                    6
                )
            )
        }
}
