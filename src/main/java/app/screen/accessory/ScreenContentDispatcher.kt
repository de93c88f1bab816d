/*
 * Replays one of many composables from a single lambda class. id picks the call, and first and
 * second are cast to that call's two argument types and passed on with the caller's Composer. Most
 * branches pass flags from Compose's internal updateChangedFlags, which is reachable only because
 * of this suppression.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.screen.accessory

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.camera.ComposeActivityHelper
import app.bridge.BridgeSelectionStep
import app.bridge.wizard.RemoteAccessUser
import app.bridge.wizard.WifiError
import app.bridge.UserItem
import app.common.AttachmentRow
import app.ui3.LedSignalUi
import app.ui3.LockScreenComponents
import app.common.TutorialScreen
import app.ui3.retryScreen
import app.cylinder.ChangeBatteriesScreen
import app.recalibrate.DeviceViewState
import app.recalibrate.StatusComposables
import app.device.showMagnetPrompt
import app.geofence.GeofenceContent
import app.geofence.MobileDevice
import app.layout.Padded
import app.lock.ShareAccess
import app.lock.UnlockControls
import app.navigation.ScreenNavigator
import app.access.LoadDevicesTask
import app.access.ProductIcon
import app.ui.screens2.ProductScreens
import app.ui.screens2.ResetProductContent
import components.Widgets
import ui.theme.ThemeLocals
import androidx.compose.foundation.layout.PaddingValues
import profile.ProfileContent
import app.profile.ProfileViewModel
import app.detail.LocalAttachment
import app.detail.ReportCreateScreen
import app.detail.ReportViewModel
import app.bridge.admin.AccessUserItem
import app.users.InviteScreen
import com.bravenex.ralsarix.core.dto.Attachment
import com.bravenex.ralsarix.core.dto.user.BasicAccessUser
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.bridge.details.BridgeLostConnectionScreen
import com.bravenex.ralsarix.screen.bridge.details.BridgeLostDeviceConnectionScreen
import com.bravenex.ralsarix.screen.bridge.wizard.BridgeSelectLockViewModel
import com.bravenex.ralsarix.screen.tutorial.DemountKeyTutorialViewModel
import com.bravenex.ralsarix.screen.tutorial.GenericTutorialScreen
import com.bravenex.ralsarix.screen.tutorial.IdentifyScannerLedTutorialKt
import com.bravenex.ralsarix.screen.tutorial.IdentifyScannerLedTutorialScenario
import com.bravenex.ralsarix.screen.tutorial.cylinder.ExtendCylinderTutorialScreen
import com.bravenex.xlockprotocol.dto.XLProduct

/**
 * first and second are stored untyped. An id paired with arguments of the wrong types is only
 * found when invoke casts them, which throws ClassCastException.
 */
class ScreenContentDispatcher(
    arity: Int,
    val id: Int,
    val first: Any?,
    val second: Any?
) : (Composer, Int) -> Unit {

    // Re-invokes the composable selected by id with the captured arguments.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // No branch reads the incoming changed value; all but id 17 build flags from 1. Bit 0 set
        // is the case HeadlineTitleLambda's skip test rejects, so these calls are not flagged as
        // skippable.
        when (id) {
            // The signal must be first and the Modifier second; the reverse order fails the casts.
            0 -> {
                val flags = updateChangedFlags(1)
                LedSignalUi.DeviceStatusCard(
                    first as accessory.LedSignal,
                    second as androidx.compose.ui.Modifier,
                    composer,
                    flags
                )
            }

            // Screen arguments with a ScreenNavigator as second is the pairing repeated by ids 13,
            // 19, 20, 22, 23, 28 and the else branch.
            1 -> {
                val flags = updateChangedFlags(1)
                showMagnetPrompt(
                    first as Screen.Fca4100MountMagnetPrompt,
                    second as ScreenNavigator,
                    composer,
                    flags
                )
            }

            // The cast to () -> Unit only checks that second is a function of no parameters.
            2 -> {
                val flags = updateChangedFlags(1)
                StatusComposables.showStatusCard(
                    first as DeviceViewState,
                    second as () -> Unit,
                    composer,
                    flags
                )
            }

            3 -> {
                val flags = updateChangedFlags(1)
                GeofenceContent.GeofenceScreen(
                    first as MobileDevice,
                    second as Screen.Geofence,
                    composer,
                    flags
                )
            }

            4 -> {
                val flags = updateChangedFlags(1)
                // The app.access composable has no explicit-composer form, so it runs through
                // Widgets.show; the flags are then left to the composable's own restart group.
                Widgets.show(composer) { ProductIcon(first as LoadDevicesTask, second as XLProduct) }
            }

            // The List<*> cast checks only that first is a List; its elements are not verified
            // here.
            5 -> {
                val flags = updateChangedFlags(1)
                ShareAccess.fingerprintsSection(
                    first as List<*>,
                    second as () -> Unit,
                    composer,
                    flags
                )
            }

            6 -> {
                val flags = updateChangedFlags(1)
                ProductScreens.ProductItem(
                    first as XLProduct,
                    second as String,
                    composer,
                    flags
                )
            }

            // Takes the same product type as id 6, but with a callback as second instead of a
            // String.
            7 -> {
                val flags = updateChangedFlags(1)
                ResetProductContent.ProductItem(
                    first as XLProduct,
                    second as () -> Unit,
                    composer,
                    flags
                )
            }

            // The State<*> cast accepts any Compose State whatever its value type.
            8 -> {
                val flags = updateChangedFlags(1)
                UnlockControls.UnlockButton(
                    first as androidx.compose.runtime.State<*>,
                    second as () -> Unit,
                    composer,
                    flags
                )
            }

            9 -> {
                val flags = updateChangedFlags(1)
                ProfileContent.ProfileScreen(
                    first as ProfileViewModel,
                    second as ComposeActivityHelper,
                    composer,
                    flags
                )
            }

            // Takes the screen arguments first and the ProfileViewModel second, the reverse of id
            // 9's order.
            10 -> {
                val flags = updateChangedFlags(1)
                ProfileContent.CropImageScreen(
                    first as Screen.CropImage,
                    second as ProfileViewModel,
                    composer,
                    flags
                )
            }

            // second is a one-argument callback typed (Any?) -> Unit, so whatever the preview
            // hands back reaches it without a type check.
            11 -> {
                val flags = updateChangedFlags(1)
                ProfileContent.CropImagePreview(
                    first as String,
                    second as (Any?) -> Unit,
                    composer,
                    flags
                )
            }

            12 -> {
                val flags = updateChangedFlags(1)
                AccessUserItem(
                    first as BasicAccessUser,
                    second as () -> Unit,
                    composer,
                    flags
                )
            }

            13 -> {
                val flags = updateChangedFlags(1)
                InviteScreen(
                    first as Screen.BridgeAdminInvited,
                    second as ScreenNavigator,
                    composer,
                    flags
                )
            }

            // Ids 14 and 15 draw attachment rows from two sources: a LocalAttachment here, and the
            // core Attachment dto at id 15.
            14 -> {
                val flags = updateChangedFlags(1)
                LockScreenComponents.AttachmentRow(
                    first as LocalAttachment,
                    second as () -> Unit,
                    composer,
                    flags
                )
            }

            15 -> {
                val flags = updateChangedFlags(1)
                AttachmentRow(
                    first as Attachment,
                    second as () -> Unit,
                    composer,
                    flags
                )
            }

            16 -> {
                val flags = updateChangedFlags(1)
                ReportCreateScreen(
                    first as ReportViewModel,
                    second as ComposeActivityHelper,
                    composer,
                    flags
                )
            }

            17 -> {
                // This is the only branch not built from 1. 49 is 1 plus 0x30, so it also sets the
                // bits HeadlineTitleLambda reads for its second argument. first may be null, as
                // the nullable cast allows.
                val flags = updateChangedFlags(49)
                ThemeLocals.Padded(
                    first as PaddingValues?,
                    second as Any,
                    composer,
                    flags
                )
            }

            18 -> {
                // first is not read in this branch, so any value may sit there.
                val flags = updateChangedFlags(1)
                // A slot's content held as a composable lambda, shown in the caller's composer.
                (second as (Composer, Int) -> Unit).invoke(
                    composer,
                    flags
                )
            }

            // Ids 19 and 20 follow the screen-arguments-plus-navigator pairing for the two bridge
            // connection-loss screens.
            19 -> {
                val flags = updateChangedFlags(1)
                BridgeLostConnectionScreen(
                    first as Screen.BridgeLostConnection,
                    second as ScreenNavigator,
                    composer,
                    flags
                )
            }

            20 -> {
                val flags = updateChangedFlags(1)
                BridgeLostDeviceConnectionScreen(
                    first as Screen.BridgeLostDeviceConnection,
                    second as ScreenNavigator,
                    composer,
                    flags
                )
            }

            // Unlike the other tutorial branches, this one takes a view model, not screen
            // arguments, along with the navigator.
            21 -> {
                val flags = updateChangedFlags(1)
                TutorialScreen(
                    first as DemountKeyTutorialViewModel,
                    second as ScreenNavigator,
                    composer,
                    flags
                )
            }

            22 -> {
                val flags = updateChangedFlags(1)
                GenericTutorialScreen(
                    first as Screen.GenericTutorialFragment,
                    second as ScreenNavigator,
                    composer,
                    flags
                )
            }

            // Ids 23 and 24 serve the scanner LED tutorial: 23 shows the whole tutorial from its
            // screen arguments, and 24 shows one page from a scenario and a callback.
            23 -> {
                val flags = updateChangedFlags(1)
                IdentifyScannerLedTutorialKt.IdentifyScannerLedTutorial(
                    first as Screen.IdentifyScannerLedTutorial,
                    second as ScreenNavigator,
                    composer,
                    flags
                )
            }

            24 -> {
                val flags = updateChangedFlags(1)
                IdentifyScannerLedTutorialKt.TutorialPageContent(
                    first as IdentifyScannerLedTutorialScenario,
                    second as () -> Unit,
                    composer,
                    flags
                )
            }

            // Takes an (Any?) -> Unit callback, as id 11 does, so the value it reports is passed
            // on unchecked.
            25 -> {
                val flags = updateChangedFlags(1)
                UserItem(
                    first as RemoteAccessUser,
                    second as (Any?) -> Unit,
                    composer,
                    flags
                )
            }

            // The view model comes first and the screen arguments second, the same order as id 9
            // and the reverse of id 10.
            26 -> {
                val flags = updateChangedFlags(1)
                BridgeSelectionStep(
                    first as BridgeSelectLockViewModel,
                    second as Screen.BridgeSelectLock,
                    composer,
                    flags
                )
            }

            27 -> {
                // Like id 4, this runs retryScreen inside Widgets.show with the caller's composer
                // instead of passing composer and flags to it.
                val flags = updateChangedFlags(1)
                Widgets.show(composer) { retryScreen(first as WifiError, second as () -> Unit) }
            }

            28 -> {
                val flags = updateChangedFlags(1)
                ChangeBatteriesScreen(
                    first as Screen.ChangeCylinderBatteries,
                    second as ScreenNavigator,
                    composer,
                    flags
                )
            }

            else -> {
                // Any id not matched above, including negative ones, lands here. A stray id
                // therefore shows the extend-cylinder tutorial, or throws if its arguments do not
                // cast.
                val flags = updateChangedFlags(1)
                ExtendCylinderTutorialScreen(
                    first as Screen.ExtendCylinderTutorial,
                    second as ScreenNavigator,
                    composer,
                    flags
                )
            }
        }
    }
}
