package accessory.ui2

import app.access.AccessActivateViewModel
import app.access.pairInvitationContinuation
import app.geofence2.GeofenceViewModel
import app.recalibrate.FactoryResetJob
import app.recalibrate.RecalibrateViewModel
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.xlockprotocol.dto.XLQrCode
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import androidx.compose.ui.graphics.ImageBitmap
import app.profile.ProfileViewModel
import app.profile.SaveImageLambda

/*
 * The members that the merged accessory actions (AccessoryActionLambda) call on the view models
 * they are built with, under the names they call them by.
 */

/** Kind 4, the retry of a failed factory reset: runs the reset with the lock's QR code again. */
internal suspend fun RecalibrateViewModel.processQrCode(qrCode: XLQrCode) = FactoryResetJob(this, qrCode).run()

/** Kind 17: the running invitation pairing (one at a time), the view model's current job. */
internal var AccessActivateViewModel.pairJob: Job?
    get() = currentJob
    set(value) {
        currentJob = value
    }

/** Kind 17: pairs the invitation once the permissions are granted. */
internal suspend fun AccessActivateViewModel.pairInvitation() = pairInvitationContinuation()

/** Kind 17: the dialog for declined permissions; with no dismiss action the dialog only closes. */
internal fun UiStateHolder.showPermissionsDialog(
    cancelable: Boolean,
    declinedPermissions: List<String>,
    onConfirm: () -> Any?,
    onDismiss: (() -> Any?)?,
) = showPermissionDialog(cancelable, declinedPermissions, onConfirm, onDismiss ?: {})

/** Kind 12, the geofence's switch: the edited geofence becomes active or inactive. */
internal fun GeofenceViewModel.setGeofenceEnabled(enabled: Boolean) =
    updateState { copy(geofence = liveState.value.geofence.copy(active = enabled)) }

/** Kind 10: the shackle error flags that the lock status carries (specificShackleErrorCode), copied into the screen state. */
internal val com.bravenex.xlock.dto.LockStatus.shackleErrorFlags: com.bravenex.xlockprotocol.dto.XLSpecificShackleErrorCode
    get() = specificShackleErrorCode

/** Kind 19: the navigator of the manual share's last step, which returns to the device details. */
internal val app.screen.ShareAccessManualViewModel.navigator: app.navigation.ScreenNavigator
    get() = appNavigator

/**
 * Kind 23, the crop screen's save: writes the cut picture to [imagePath] and makes it the account
 * image, then leaves the screen (SaveImageLambda, the same job the crop screen's button runs).
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun ProfileViewModel.saveImage(bitmap: ImageBitmap, imagePath: String) = coroutineScope {
    (SaveImageLambda(bitmap, imagePath, this@saveImage, null) as suspend CoroutineScope.() -> Unit).invoke(this)
}

/**
 * Kind 3, a code read on the QR scan screen: the code is kept in the result holder for the screen
 * before, and the scan screen goes back (as ForgotPasswordCallbacks 14 does with a scanned code).
 */
internal fun app.qrscan.QrScanViewModel.processQrCode(qrCode: XLQrCode) {
    appResultHolder.qrCode = qrCode
    appNavigator.goBack(null)
}
