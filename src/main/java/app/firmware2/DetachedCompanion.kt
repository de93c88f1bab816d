/*
 * Reports an available firmware update in one of two ways. While an activation wizard is on the
 * back stack, it stores a pending notification on the result holder; otherwise it navigates to the
 * update screen. Both paths carry the same lock name, serial, lock id, owner flag and updatable
 * components.
 */
package app.firmware2

import app.lanlavel.state.PendingFirmwareUpdateNotification
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.core.dto.ComponentsCheckResult
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.xlockprotocol.dto.XLUserLevel

/**
 * Posts "firmware update available": outside the activation wizards it
 * navigates to the screen directly, inside them it stores the notification
 * on the result holder.
 */
class DetachedCompanion(
    val viewModel: FirmwareUpdateViewModel,
    val entity: DeviceEntity,
    val available: ComponentsCheckResult.UpdateAvailable,
) {
    suspend operator fun invoke() {
        // Direct navigation needs both the WizardActivate and the GetAccessActivate routes to be
        // absent.
        val outsideWizard = !viewModel.appNavigator.hasRoute(Screen.WizardActivate::class) &&
            !viewModel.appNavigator.hasRoute(Screen.GetAccessActivate::class)
        if (outsideWizard) {
            // The fourth argument is true only when the device has a QR code and its XL user is an
            // Owner.
            viewModel.appNavigator.navigateTo(
                Screen.FirmwareUpdateAvailable(
                    viewModel.getLockName(),
                    viewModel.getSerial2(),
                    viewModel.getLockId(),
                    entity.hasQrCode && entity.xlUser.level == XLUserLevel.Owner,
                    available.getUpdatableComponents(),
                ),
            )
        } else {
            // The holder keeps one pending notification, so a later update overwrites an earlier
            // one.
            viewModel.appResultHolder.pendingFirmwareUpdate =
                PendingFirmwareUpdateNotification(
                    viewModel.getLockName(),
                    viewModel.getSerial2(),
                    viewModel.getLockId(),
                    entity.hasQrCode && entity.xlUser.level == XLUserLevel.Owner,
                    available.getUpdatableComponents(),
                )
        }
    }
}
