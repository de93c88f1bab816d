/*
 * Describes the app's navigation destinations as a sealed set of Parcelable screens. Destinations
 * without arguments are objects; for the others, the primary-constructor properties of the class
 * are the arguments. The screen value itself is the argument payload. It is stored in a
 * destination's Bundle or a view model's SavedStateHandle under ARGUMENTS_KEY, and
 * requireArguments or getArgs (and its aliases with the same body) read it back. Both throw when
 * it is absent, so the screen must be stored under that key before the destination or its view
 * model reads it. Companion factories and companion invoke operators accept the parameter names
 * that particular callers use and forward to the primary constructors. Several screens carry
 * another Screen as the next destination, so arguments can nest.
 */
package com.bravenex.ralsarix.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat
import androidx.lifecycle.SavedStateHandle
import kotlinx.parcelize.Parcelize

import accessory.QrScanMode as AccessoryQrScanMode
import app.bridge.wizard.WizardStep
import com.bravenex.ralsarix.screen.tutorial.cylinder.CylinderType as CardItem
import app.qrscan.QrScanMode

import com.bravenex.ralsarix.camera.CameraDto
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.database.CameraId
import com.bravenex.ralsarix.core.database.DeviceId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.CollectionEntity
import com.bravenex.ralsarix.core.database.entity.GeofenceEntity
import com.bravenex.ralsarix.core.database.entity.OnlineSharingEntity
import com.bravenex.ralsarix.core.dto.ConnectedLockToBridge
import com.bravenex.ralsarix.core.dto.Invitation
import com.bravenex.ralsarix.core.dto.OnboardingState
import com.bravenex.ralsarix.core.dto.OnlineAccount
import com.bravenex.ralsarix.core.dto.ReportDto
import com.bravenex.ralsarix.core.dto.ScheduleDto
import com.bravenex.ralsarix.core.dto.ObteLioDto
import com.bravenex.ralsarix.core.dto.accessory.Accessory
import com.bravenex.ralsarix.core.dto.accessory.FingerScanner
import com.bravenex.ralsarix.core.dto.accessory.HandTransmitter
import com.bravenex.ralsarix.core.dto.accessory.Keypad
import com.bravenex.ralsarix.core.dto.lock.Cfa3100Dto
import com.bravenex.ralsarix.core.dto.lock.Cfa4100Dto
import com.bravenex.ralsarix.core.dto.lock.CylinderDto
import com.bravenex.ralsarix.core.dto.lock.Fca4100Dto
import com.bravenex.ralsarix.core.dto.lock.LanlaVelDto
import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.ralsarix.core.dto.lock.SmartXDto
import com.bravenex.ralsarix.core.dto.user.LockAccessUserDto
import com.bravenex.ralsarix.dialog.EnsureDeviceConnectedScenario
import com.bravenex.ralsarix.dto.AccessPoint
import com.bravenex.ralsarix.dto.AvailableBridgeDetails
import com.bravenex.ralsarix.screen.access.contacts.ContactsViewModel
import com.bravenex.ralsarix.screen.access.user.schedule.ScheduleUIConfiguration
import com.bravenex.ralsarix.screen.bridge.details.BridgeRebootViewModel
import com.bravenex.ralsarix.screen.bridge.wizard.BridgeWizardScenario
import com.bravenex.ralsarix.screen.keycard.KeycardBackupScenario
import com.bravenex.ralsarix.screen.login.TwoFactorAuthConfig
import com.bravenex.ralsarix.screen.pin.CheckEmailViewModel
import com.bravenex.ralsarix.screen.settings.device.accessory.AccessoryActivateViewModel
import com.bravenex.ralsarix.screen.settings.device.accessory.AvailableAccessoryDetails
import com.bravenex.ralsarix.screen.settings.device.accessory.EnsureAccessorySyncedViewModel
import com.bravenex.ralsarix.screen.settings.device.accessory.keypad.KeypadSetupCodeViewModel
import com.bravenex.ralsarix.screen.settings.device.accessory.scanner.ScannerSelectLedSignalScenario
import com.bravenex.ralsarix.screen.settings.device.accessory.user.AddFingerprintUserViewModel
import com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelSetupCodeViewModel
import com.bravenex.ralsarix.screen.settings.device.reset.ResetProductViewModel
import com.bravenex.ralsarix.screen.start.StartViewModel
import com.bravenex.ralsarix.screen.tutorial.IdentifyScannerLedTutorialScenario
import com.bravenex.ralsarix.screen.tutorial.TutorialPage
import com.bravenex.ralsarix.screen.tutorial.cylinder.ExtendCylinderScenario
import com.bravenex.ralsarix.screen.tutorial.cylinder.MeasureCylinderScenario
import com.bravenex.ralsarix.screen.tutorial.loxeris.MountLoxerisScenario
import com.bravenex.ralsarix.screen.wizard.WizardStartScenario
import com.bravenex.ralsarix.screen.wizard.bordo.AddFingerprintViewModel
import com.bravenex.ralsarix.screen.wizard.bordo.FingerprintListViewModel
import com.bravenex.ralsarix.screen.wizard.bordo.SelectFingerprintFingerViewModel
import com.bravenex.ralsarix.screen.wizard.info.EnsureMountedFlow
import com.bravenex.xlockprotocol.dto.XLInvitation
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLQrCode

/**
 * Being sealed, every implementation must sit in this module and package, and a when over Screen
 * can be exhaustive. Extending Parcelable lets any screen be written into a Bundle whole,
 * including as a field of another screen. route depends only on the runtime class, so two
 * DeviceDetails screens with different locks share one route and differ only in their arguments.
 */
sealed interface Screen : Parcelable {

    // Navigation route derived from the concrete screen class.
    val route: String
        get() = routeOf(this::class)

    /**
     * The screens without arguments are objects, and the callers write them as calls
     * (Screen.Home()): the call gives the object itself.
     */
    operator fun invoke(): Screen = this

    /**
     * Every reader here is inline with a reified T. That is what lets them pass T::class.java to
     * BundleCompat and name the expected screen class in their exception messages; a non-reified
     * version would not know which class to ask for.
     */
    companion object {
        /** Key under which a destination's bundle and a view model's saved state hold the screen. */
        const val ARGUMENTS_KEY = "__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__"

        /** The screen that a destination's arguments hold; a null bundle or a missing screen throws. */
        inline fun <reified T : Screen> requireArguments(bundle: Bundle?): T {
            // The check comes first because the parameter is nullable while
            // BundleCompat.getParcelable takes a non-null Bundle. The message names T, so a
            // destination opened without any arguments is easy to trace.
            if (bundle == null) {
                throw NullPointerException("Tried to parse ${T::class.simpleName} arguments from null bundle")
            }
            // BundleCompat chooses between the typed Bundle read and the older untyped read
            // according to the platform level, so this one call serves every API level. A key that
            // holds nothing gives null and falls to the throw below.
            return BundleCompat.getParcelable(bundle, ARGUMENTS_KEY, T::class.java)
                ?: throw NullPointerException("bundle $bundle does not have screen arguments ${T::class.simpleName}")
        }

        /** The screen that a view model's saved state holds; a missing screen throws. */
        inline fun <reified T : Screen> SavedStateHandle.getArgs(): T = get<T>(ARGUMENTS_KEY)
            ?: throw NullPointerException("savedStateHandle $this does not have screen arguments ${T::class.simpleName}")

        /** The same as [getArgs], in the form `Screen.argument<T>(savedStateHandle)`. */
        inline fun <reified T : Screen> argument(handle: SavedStateHandle): T = handle.getArgs()

        /** The same as [getArgs], in the form `Screen.requireScreenArguments<T>(savedStateHandle)`. */
        inline fun <reified T : Screen> requireScreenArguments(handle: SavedStateHandle): T = handle.getArgs()

        /** The same as [getArgs], in the form `Screen.args<T>(savedStateHandle)`. */
        inline fun <reified T : Screen> args(handle: SavedStateHandle): T = handle.getArgs()

        /** The same, as LinkCameraViewModel reads its arguments. */
        inline fun <reified T : Screen> fromArguments(handle: SavedStateHandle): T = handle.getArgs()

        /** The same, as BridgeRemoteAccessUsersViewModel reads its arguments. */
        inline fun <reified T : Screen> argsFrom(handle: SavedStateHandle): T = handle.getArgs()

        /** The same as [getArgs], in the form `Screen.toScreen<T>(savedStateHandle)`. */
        inline fun <reified T : Screen> toScreen(handle: SavedStateHandle): T = handle.getArgs()

        /**
         * EnsureDeviceConnected in the named forms its callers use: by the device's serial, by the
         * share flow's product code (the shared lock's serial), and with the scenario as the
         * destination the connect screen returns to. Each builds the same screen.
         */
        fun EnsureDeviceConnected(serial: String, scenario: EnsureDeviceConnectedScenario): EnsureDeviceConnected =
            Screen.EnsureDeviceConnected(deviceSerial = serial, scenario = scenario)

        /**
         * Only a call that names productCode can reach this overload. The trailing Unit parameter
         * is never read and exists only to keep this signature apart from the serial overload,
         * which has the same two leading types. For example, EnsureDeviceConnected(productCode =
         * "ABC", scenario = s) yields a screen whose deviceSerial is "ABC".
         */
        fun EnsureDeviceConnected(
            productCode: String,
            scenario: EnsureDeviceConnectedScenario,
            @Suppress("UNUSED_PARAMETER") byProductCode: Unit = Unit,
        ): EnsureDeviceConnected = Screen.EnsureDeviceConnected(deviceSerial = productCode, scenario = scenario)

        /**
         * A call that names returnDestination selects this overload. The Boolean is never read
         * and, like the Unit above, only separates the signature. The scenario passed as
         * returnDestination is stored in the screen's scenario property unchanged.
         */
        fun EnsureDeviceConnected(
            deviceSerial: String,
            returnDestination: EnsureDeviceConnectedScenario,
            @Suppress("UNUSED_PARAMETER") returning: Boolean = true,
        ): EnsureDeviceConnected = Screen.EnsureDeviceConnected(deviceSerial = deviceSerial, scenario = returnDestination)

        /** Start in the named form the settings logout check writes: `Screen.Start(scenario = ...)`. */
        fun Start(scenario: StartViewModel.Scenario): Start = Screen.Start(screenConfiguration = scenario)
    }

    /** The dialog destinations; each class stands in its own Screen.Dialogs.*.kt file. */
    object Dialogs {
        /**
         * A typealias creates no new type. Screen.Dialogs.AlarmNotification and the backticked
         * class are the same class, so is-checks, ::class and anything keyed by the class cannot
         * tell the two names apart. All eight aliases below follow this pattern.
         */
        typealias AlarmNotification = `Screen$Dialogs$AlarmNotification`
        typealias AppRating = `Screen$Dialogs$AppRating`
        typealias BackendSyncConfirmation = `Screen$Dialogs$BackendSyncConfirmation`
        typealias CylinderHandsfreeInfo = `Screen$Dialogs$CylinderHandsfreeInfo`
        typealias FormFactorAlternative = `Screen$Dialogs$FormFactorAlternative`
        typealias FullScreenImage = `Screen$Dialogs$FullScreenImage`
        typealias Handsfree = `Screen$Dialogs$Handsfree`
        typealias StableHandsfree = `Screen$Dialogs$StableHandsfree`
    }

    /**
     * "Back", as the Fca4100 configuration's backend polling names the moment it ends
     * (LockAliasViewModel polls while the current destination is not Back). No destination is
     * registered under it, so the current destination never equals it and the polling runs for as
     * long as the view model's scope (the screen's back-stack entry) lives.
     */
    @Parcelize
    object Back : Screen

    /**
     * Parcelize writes no fields for an object, and reading one back yields the same single
     * instance. Identity and == checks against object screens therefore still hold after a round
     * trip through a Bundle or saved state.
     */
    @Parcelize
    object AddProduct : Screen

    @Parcelize
    object Home : Screen

    /**
     * Data-class screens compare by their property values. Plain-class screens compare by
     * identity, so a plain-class screen rebuilt from a Bundle is not == to the instance that was
     * navigated with; compare their properties instead.
     */
    @Parcelize
    data class Onboarding(val onboardingState: OnboardingState) : Screen

    /**
     * Every value is required except progress, which may be null. The companion's invoke takes the
     * same six types in the same positions, so it forwards them positionally without any
     * conversion.
     */
    @Parcelize
    class Schedule(
        val schedule: ScheduleDto,
        val uiConfiguration: ScheduleUIConfiguration,
        val headerOverline: String,
        val lockId: LockId,
        val progress: Float?,
        val xlProduct: XLProduct
    ) : Screen
    {
        // Because this is an operator invoke on the companion, a call such as
        // Screen.Schedule(schedule = ..., scenario = ..., accessoryNick = ..., ...) resolves here;
        // the constructor has no parameters with those names. For example, accessoryNick = "Front
        // door" and scale = 0.5f arrive as headerOverline "Front door" and progress 0.5f.
        companion object {
            /**
             * Schedule under the parameter names the share-access flow passes
             * (app/calibration2/FunctionReferenceAdapter): the same six values in the same order as
             * the constructor.
             */
            operator fun invoke(
                schedule: ScheduleDto,
                scenario: ScheduleUIConfiguration,
                accessoryNick: String,
                lockId: LockId,
                scale: Float?,
                product: XLProduct,
            ): Schedule = Schedule(schedule, scenario, accessoryNick, lockId, scale, product)
        }
    }

    @Parcelize
    object Registration : Screen

    @Parcelize
    object RegistrationInterest : Screen

    @Parcelize
    object RegistrationQr : Screen

    @Parcelize
    class FormFactor(
        val deviceName: String,
        val serial: String,
        val includeHandTransmitterAndKeypad: Boolean
    ) : Screen

    @Parcelize
    data class UserProfile(val account: OnlineAccount) : Screen

    @Parcelize
    object ChangeHeaderImage : Screen

    @Parcelize
    class CropImage(val imagePath: String) : Screen

    @Parcelize
    object InfoStream : Screen

    @Parcelize
    object Settings : Screen

    @Parcelize
    object AppNotificationSettings : Screen

    @Parcelize
    class DemoDeviceDetails(val lockDto: LockDto) : Screen

    @Parcelize
    class DeviceDetails(val lockDto: LockDto) : Screen

    @Parcelize
    class DeviceNotificationSettings(
        val deviceId: DeviceId,
        val deviceName: String,
        val deviceProduct: XLProduct,
    ) : Screen

    @Parcelize
    class LowBattery(val deviceName: String, val xlProduct: XLProduct) : Screen

    @Parcelize
    class CloseButtonNotRequired(val xlProduct: XLProduct, val lockProduct: XLProduct) : Screen

    /**
     * The element type of updatableComponents is only Parcelable, so the list can hold different
     * concrete types, and whoever reads it must check or cast each element. InstallFirmware
     * carries a list of the same declared type onward together with the QR code.
     */
    @Parcelize
    class FirmwareUpdateAvailable(
        val deviceName: String,
        val serial: String,
        val deviceId: DeviceId,
        val required: Boolean,
        val updatableComponents: List<Parcelable>,
    ) : Screen

    @Parcelize
    class InstallFirmware(
        val deviceId: DeviceId,
        val xlQrCode: XLQrCode,
        val updatableComponents: List<Parcelable>,
    ) : Screen

    @Parcelize
    object HelpAndSupport : Screen

    @Parcelize
    object AppRatingFeedback : Screen

    @Parcelize
    data class WebView(val link: String, val title: String) : Screen

    @Parcelize
    data class Login(val sessionExpired: Boolean) : Screen

    @Parcelize
    class TwoFactorAuth(
        val config: TwoFactorAuthConfig,
    ) : Screen

    @Parcelize
    object AskPin : Screen

    @Parcelize
    class ConfirmEmail(val email: String, val validationCode: String, val password: String) :
        Screen

    /**
     * The constructor order is label, mode, withTorch, unlockTouchId. The two companion invokes
     * below accept other names and orders and rearrange the values into this one.
     */
    @Parcelize
    class QrScan(val label: String?, val type: QrScanMode, val withTorch: Boolean, val unlockTouchId: String?) : Screen
    {
        /** The serial of the device whose code the scan expects (the callers pass it as the label); null takes any code. */
        val serial: String? get() = label

        // The two invokes differ in the type of their first parameter (String? versus Boolean), so
        // a positional call with a Boolean first reaches only the second. For example,
        // QrScan(true, mode, "Lock", null) gives label "Lock", withTorch true and unlockTouchId
        // null. Through the first invoke, recalibrationLockSerial becomes unlockTouchId and
        // doesTheUserOwnALock becomes withTorch.
        companion object {
            /**
             * QrScan under the parameter names the calibration screens pass (app/calibration/ScreenAction):
             * the same four values in the same order as the constructor.
             */
            operator fun invoke(
                xlUserSerial: String?,
                mode: QrScanMode,
                doesTheUserOwnALock: Boolean,
                recalibrationLockSerial: String?,
            ): QrScan = QrScan(xlUserSerial, mode, doesTheUserOwnALock, recalibrationLockSerial)

            /** QrScan with the Boolean first and the label third, as the firmware update screen passes them. */
            operator fun invoke(
                showDigitalKeycardInformation: Boolean,
                mode: QrScanMode,
                deviceName: String?,
                unlockTouchId: String?,
            ): QrScan = QrScan(deviceName, mode, showDigitalKeycardInformation, unlockTouchId)
        }
    }

    @Parcelize
    class SecurityCode(val email: String) : Screen

    @Parcelize
    data class ForgotPassword(val email: String) : Screen

    @Parcelize
    class ZalmeRix(val email: String) : Screen

    @Parcelize
    class ResetPassword(
        val email: String,
        val resetPasswordCode: String,
    ) : Screen

    @Parcelize
    object SelectAffectedDevices : Screen

    @Parcelize
    class ScannerSecurityLevel(val fingerScanner: FingerScanner) : Screen

    @Parcelize
    data class Collection(val entity: CollectionEntity?) : Screen

    @Parcelize
    object ReportOverview : Screen

    @Parcelize
    class ReportViewOrCreate(val report: ReportDto?) : Screen

    /**
     * userId is a signed Byte, so an id from 128 to 255 is held as a negative number; for example,
     * 200 becomes -56. Use toInt() and 0xFF wherever the unsigned value is compared or shown.
     */
    @Parcelize
    data class BordoUseFingerprint(
        val deviceName: String,
        val userId: Byte,
        val deviceId: LockId
    ) : Screen

    @Parcelize
    class FingerprintList(
        val deviceName: String,
        val scenario: FingerprintListViewModel.Scenario,
    ) : Screen

    @Parcelize
    data class AddFingerprint(
        val deviceName: String,
        val scenario: AddFingerprintViewModel.Scenario,
    ) : Screen

    /**
     * BordoFingerprintListUser and BordoFingerprintListAdmin carry identical fields. Only the
     * destination class differs, and with it the route, so the choice of screen is made entirely
     * by which class the caller builds.
     */
    @Parcelize
    class BordoFingerprintListUser(
        val lockName: String,
        val lockId: LockId,
    ) : Screen

    @Parcelize
    class BordoFingerprintListAdmin(
        val lockName: String,
        val lockId: LockId,
    ) : Screen

    @Parcelize
    data class Logs(val lockDto: LockDto) : Screen

    /**
     * Each product-specific configuration screen takes the DTO subtype for its own lock, so the
     * compiler rejects opening it with another lock type's data.
     */
    @Parcelize
    class Fca4100Configuration(val fca4100Dto: Fca4100Dto) : Screen

    @Parcelize
    class Cfa4100Configuration(val cfa4100Dto: Cfa4100Dto) : Screen

    @Parcelize
    class Cfa4100ButtonConfiguration(val lockDto: Cfa4100Dto) : Screen

    @Parcelize
    class Cfa4100Tones(val lockDto: Cfa4100Dto) : Screen

    @Parcelize
    class Cfa3100Configuration(val cfa3100Dto: Cfa3100Dto) : Screen

    @Parcelize
    data class CylinderConfiguration(val lockDto: CylinderDto) : Screen

    /**
     * recalibrate is the only value the three Recalibrate screens carry beyond their lock DTO. One
     * class serves both true and false, and the screen reads the flag to decide which it is.
     */
    @Parcelize
    class Cfa4100Recalibrate(val cfa4100Dto: Cfa4100Dto, val recalibrate: Boolean) : Screen

    @Parcelize
    class Cfa3100Recalibrate(val cfa3100Dto: Cfa3100Dto, val recalibrate: Boolean) : Screen

    @Parcelize
    class Fca4100MountMagnet(val fca4100Dto: Fca4100Dto) : Screen

    @Parcelize
    class Fca4100MountMagnetPrompt(val fca4100Dto: Fca4100Dto) : Screen

    @Parcelize
    class Fca4100Recalibrate(val fca4100Dto: Fca4100Dto, val recalibrate: Boolean) : Screen

    @Parcelize
    object CameraWizardStart : Screen

    @Parcelize
    class CameraWizardManual(val cameraName: String?) : Screen

    @Parcelize
    object CameraWizardSearch : Screen

    @Parcelize
    object CameraQrScan : Screen

    @Parcelize
    class CameraLink(
        val cameraName: String,
        val cameraModel: String,
        val cameraId: CameraId,
    ) : Screen

    /**
     * Only cameraDto is a constructor property, so it is the only value Parcelize writes. device
     * and camera are getters, computed again from cameraDto after every restore, and add nothing
     * to the saved arguments.
     */
    @Parcelize
    class CameraDetails(
        val cameraDto: CameraDto,
    ) : Screen {
        /**
         * The camera under the names the camera screen's jobs read it by (device.did, camera.cameraId): both are
         * the camera's id, by which getOrCreateCameraController finds it (the DID is not its id).
         */
        val device: CameraKey get() = CameraKey(cameraDto.cameraId)
        /**
         * Returns the stored property itself, so camera and cameraDto always refer to the same
         * object.
         */
        val camera: CameraDto get() = cameraDto

        /**
         * CameraKey is a plain class without equals, and device builds a new one on every read.
         * Two reads are therefore never ==; compare their did values instead.
         */
        class CameraKey(val did: String)
    }

    @Parcelize
    class CameraSettings(
        val cameraDto: CameraDto,
    ) : Screen

    @Parcelize
    data class Contacts(
        val lockName: String,
        val scenario: ContactsViewModel.Scenario,
    ) : Screen

    @Parcelize
    data class SmartXConfiguration(val lockDto: SmartXDto) : Screen

    @Parcelize
    data class LanlaVelCodes(val lockDto: LanlaVelDto) : Screen

    @Parcelize
    data class LanlaVelConfiguration(val lockDto: LanlaVelDto) : Screen

    @Parcelize
    data class KeylessSettings(val lockDto: LockDto) : Screen

    @Parcelize
    class LanlaVelViewCode(
        val keycode: String,
        val lockName: String,
    ) : Screen

    @Parcelize
    class LanlaVelSetupCode(
        val lockId: LockId,
        val lockName: String,
        val scenario: LanlaVelSetupCodeViewModel.Scenario,
    ) : Screen

    @Parcelize
    class KeypadUsers(
        val lockDto: LockDto,
        val accessory: Keypad,
    ) : Screen

    @Parcelize
    class KeypadSoundConfiguration(
        val keypad: Keypad,
    ) : Screen

    @Parcelize
    class KeypadConfiguration(
        val keypadDto: Keypad,
    ) : Screen

    /**
     * firstByte and secondByte are signed Bytes like the fingerprint user id, so a raw value above
     * 127 reads as negative. The screen also receives the lock serial, the lock id and the
     * accessory id, so it needs no lookup to find them.
     */
    @Parcelize
    class KeypadSetupCode(
        val lockSerial: String,
        val accessoryId: AccessoryId,
        val firstByte: Byte,
        val secondByte: Byte,
        val lockId: LockId,
        val scenario: KeypadSetupCodeViewModel.Scenario,
    ) : Screen

    @Parcelize
    class TonesConfiguration(val lockDto: LockDto) : Screen

    @Parcelize
    class ResetLockAccessoriesInfoFragment(
        val lockDto: LockDto,
    ) : Screen

    @Parcelize
    class ResetConfiguration(
        val lockDto: LockDto,
        val xlQrCode: XLQrCode,
        val accountUserFirstName: String
    ) : Screen

    @Parcelize
    class OpenResetLock(
        val serial: String,
        val name: String,
        val masterAES: ByteArray,
        val masterSecretHash: ByteArray
    ) : Screen

    @Parcelize
    class ResetProduct(
        val scenario: ResetProductViewModel.Scenario,
    ) : Screen

    @Parcelize
    class KeycardBackupInformation(val lockName: String) : Screen

    @Parcelize
    class KeycardBackup(
        val lockName: String,
        val scenario: KeycardBackupScenario
    ) : Screen

    @Parcelize
    object PinResetEnterCode : Screen

    @Parcelize
    object ForgotPin : Screen

    @Parcelize
    object ResetPin : Screen

    @Parcelize
    object SetupPin : Screen

    @Parcelize
    object ChangePin : Screen

    /**
     * The GetAccess steps pass the same Invitation forward. GetAccessActivate adds the
     * XLInvitation beside it, so both values are available at that final step.
     */
    @Parcelize
    data class GetAccessEnterCode(
        val invitation: Invitation,
    ) : Screen

    @Parcelize
    class GetAccessAcceptInvitation(
        val invitation: Invitation,
    ) : Screen

    @Parcelize
    data class GetAccessActivate(
        val xlInvitation: XLInvitation,
        val invitation: Invitation,
    ) : Screen

    @Parcelize
    class InvitedUser(
        val sharing: OnlineSharingEntity,
        val lockDto: LockDto,
    ) : Screen

    @Parcelize
    class Geofence(
        val lockDto: LockDto,
        val entity: GeofenceEntity?,
    ) : Screen

    /**
     * accessoryType is a signed Byte passed through unchanged. accessUserName travels alongside
     * the lock so the flow has the name without another lookup.
     */
    @Parcelize
    class AddAccessory(
        val lockDto: LockDto,
        val accessoryType: Byte,
        val accessUserName: String,
    ) : Screen

    @Parcelize
    class AvailableAccessories(
        val lockDto: LockDto,
        val handTransmitters: List<AvailableAccessoryDetails>,
        val bridges: ArrayList<AvailableBridgeDetails>,
    ) : Screen

    @Parcelize
    class AccessoryDetails(
        val lockDto: LockDto,
        val accessory: Accessory,
    ) : Screen

    @Parcelize
    class AccessUser(
        val lockAccessUserDto: LockAccessUserDto,
        val lockDto: LockDto,
    ) : Screen

    /**
     * These share-access steps take no arguments. Whatever they show or edit cannot come from
     * their destination arguments, and Screen's readers would find only the object itself.
     */
    @Parcelize
    object ShareAccessOverviewScreen : Screen

    @Parcelize
    object ShareAccessBridgeScreen : Screen

    @Parcelize
    object ShareAccessSettingsScreen : Screen

    @Parcelize
    object ShareAccessAssignAccessoriesScreen : Screen

    @Parcelize
    object ShareAccessSchedules : Screen

    @Parcelize
    object ShareAccessEmail : Screen

    @Parcelize
    object ShareAccessEmailSuccess : Screen

    @Parcelize
    object ShareAccessManualName : Screen

    @Parcelize
    object ShareAccessManualCode : Screen

    @Parcelize
    class ShareAccessManualConfirmation(val code: String) : Screen

    @Parcelize
    class ShareAccessManualSuccess(val invitedUsername: String) : Screen

    /**
     * This scenario is the accessory module's QrScanMode, imported as AccessoryQrScanMode. It is a
     * different type from the QrScanMode that QrScan uses, even though both are declared as
     * QrScanMode.
     */
    @Parcelize
    class AccessoryScan(
        val lockDto: LockDto,
        val scenario: AccessoryQrScanMode,
    ) : Screen

    @Parcelize
    class AccessoryActivate(
        val lockDto: LockDto,
        val scenario: AccessoryActivateViewModel.Scenario,
    ) : Screen

    @Parcelize
    class BridgeLostConnection(val obteLioDto: ObteLioDto) : Screen

    @Parcelize
    class BridgeLostDeviceConnection(
        val obteLioDto: ObteLioDto,
        val lockName: String,
        val product: XLProduct,
    ) : Screen

    /**
     * A data class, so two Start screens with equal scenarios compare equal. The companion's
     * Start(scenario = ...) builds this same screen under another parameter name.
     */
    @Parcelize
    data class Start(
        val screenConfiguration: StartViewModel.Scenario,
    ) : Screen

    @Parcelize
    class BridgeWizard(
        val scenario: BridgeWizardScenario,
    ) : Screen

    /**
     * Because Screen is Parcelable, a screen can carry the destination to open afterwards as an
     * ordinary argument, and it is parcelled together with the outer screen. Here nextScreen is
     * not nullable, so a conflict screen always has a follow-up. Chains of any depth are possible,
     * since nextScreen can itself hold another nextScreen.
     */
    @Parcelize
    class HtpAppConflict(
        val nextScreen: Screen,
    ) : Screen

    @Parcelize
    class BridgeFillWifiDetails(
        val ssid: String?,
    ) : Screen

    /**
     * The list of access points is handed over as an argument, so this screen shows the list it
     * was given. A new list requires a new BridgeSelectWifi screen.
     */
    @Parcelize
    class BridgeSelectWifi(
        val accessPoints: List<AccessPoint>,
    ) : Screen

    /**
     * This and the bridge screens that follow, from admins to network change, take only the
     * ObteLioDto. Each reads the bridge it acts on from its own arguments rather than from the
     * screen before it.
     */
    @Parcelize
    class BridgeFactoryResetPrepare(
        val obteLioDto: ObteLioDto,
    ) : Screen

    @Parcelize
    class BridgeAdmins(
        val obteLioDto: ObteLioDto,
    ) : Screen

    @Parcelize
    class BridgeAdminInviteViaEmail(
        val obteLioDto: ObteLioDto,
    ) : Screen

    @Parcelize
    class BridgeAdminInvited(
        val obteLioDto: ObteLioDto,
        val name: String?,
        val email: String?,
        val autoAccept: Boolean,
    ) : Screen

    @Parcelize
    class BridgeAddNewAdmin(
        val obteLioDto: ObteLioDto,
    ) : Screen

    @Parcelize
    class BridgeDetails(
        val obteLioDto: ObteLioDto,
    ) : Screen

    @Parcelize
    class BridgeConfiguration(
        val obteLioDto: ObteLioDto,
    ) : Screen

    @Parcelize
    class BridgeSmartHome(
        val obteLioDto: ObteLioDto,
    ) : Screen

    @Parcelize
    class BridgeGoogle(
        val obteLioDto: ObteLioDto,
    ) : Screen

    @Parcelize
    class BridgeAlexa(
        val obteLioDto: ObteLioDto,
    ) : Screen

    @Parcelize
    class BridgeChangeNetwork(
        val obteLioDto: ObteLioDto,
    ) : Screen

    @Parcelize
    class BridgeReboot(
        val obteLioDto: ObteLioDto,
        val scenario: BridgeRebootViewModel.Scenario,
    ) : Screen

    @Parcelize
    class BridgeSelectLock(
        val bridgeId: BridgeId,
        val scenario: WizardStep,
    ) : Screen

    /**
     * Here nextScreen is nullable, unlike HtpAppConflict and GenericSuccess, so the mount-type
     * screen must handle having no follow-up destination; name may be null as well.
     */
    @Parcelize
    class BridgeSelectMountType(
        val name: String?,
        val nextScreen: Screen?,
    ) : Screen

    @Parcelize
    class BridgeAllowRemoteAccess(
        val lockId: LockId,
        val bridgeId: BridgeId,
        val allowed: Boolean
    ) : Screen

    @Parcelize
    class BridgeRemoteAccessUsers(
        val obteLioDto: ObteLioDto,
        val connectedLockToBridge: ConnectedLockToBridge,
    ) : Screen

    @Parcelize
    data class WizardStart(
        val scenario: WizardStartScenario,
    ) : Screen

    @Parcelize
    object WizardScan : Screen

    /**
     * A data class holding the scanned QR code and whether activation should add the user as
     * owner. Two WizardActivate screens built from equal values compare equal.
     */
    @Parcelize
    data class WizardActivate(
        val xlQrCode: XLQrCode,
        val addAsOwner: Boolean,
    ) : Screen

    @Parcelize
    class CheckEmail(
        val email: String,
        val scenario: CheckEmailViewModel.Scenario,
    ) : Screen

    /**
     * CardItem is CylinderType under an import alias, so a search for CylinderType by name will
     * not find this use. The nullable nextScreen follows the same pattern as the other tutorial
     * screens.
     */
    @Parcelize
    class ExtendCylinderTutorial(
        val cylinderType: CardItem,
        val scenario: ExtendCylinderScenario,
        val nextScreen: Screen?,
    ) : Screen

    @Parcelize
    class MeasureCylinderTutorial(
        val scenario: MeasureCylinderScenario,
    ) : Screen

    /**
     * The mount tutorial carries only an optional next destination. With null, the tutorial itself
     * has to decide where to go when it finishes.
     */
    @Parcelize
    class MountCylinderTutorial(
        val nextScreen: Screen?,
    ) : Screen

    @Parcelize
    class MountLoxerisTutorial(
        val scenario: MountLoxerisScenario,
    ) : Screen

    @Parcelize
    object MountWintectoTutorial : Screen

    @Parcelize
    class ChangeCylinderBatteries(
        val nextScreen: Screen?,
    ) : Screen

    @Parcelize
    class CylinderHandsfreeSettings(
        val lockDto: CylinderDto,
    ) : Screen

    @Parcelize
    data class CylinderHandsfreeCalibration(
        val cylinderDto: CylinderDto,
    ) : Screen

    @Parcelize
    class CylinderTrialRun(
        val cylinderId: LockId,
    ) : Screen

    @Parcelize
    class DemountKeyCylinder(
        val lockDto: CylinderDto,
    ) : Screen

    /**
     * The four Int values are passed through untouched to the success screen. nextScreen is not
     * nullable here, so every GenericSuccess has a destination to continue to.
     */
    @Parcelize
    class GenericSuccess(
        val titleRes: Int,
        val messageRes: Int,
        val iconRes: Int,
        val buttonRes: Int,
        val nextScreen: Screen,
    ) : Screen

    @Parcelize
    class ScannerSelectLedSignal(
        val scenario: ScannerSelectLedSignalScenario,
    ) : Screen

    @Parcelize
    class SelectFingerprinFinger(
        val deviceName: String,
        val scenario: SelectFingerprintFingerViewModel.Scenario,
    ) : Screen

    @Parcelize
    data class DeviceSettings(val lockDto: LockDto) : Screen

    @Parcelize
    class AddFingerprintUser(
        val scenario: AddFingerprintUserViewModel.Scenario,
        val lockName: String,
        val lockId: LockId,
    ) : Screen

    /**
     * The tutorial pages travel in the arguments, so one screen class shows any sequence of
     * TutorialPage values. The optional nextScreen names what follows the last page.
     */
    @Parcelize
    class GenericTutorialFragment(
        val pages: List<TutorialPage>,
        val nextScreen: Screen?,
    ) : Screen

    @Parcelize
    class ChangeHandTransmitterButtonAssignment(
        val accessory: HandTransmitter,
    ) : Screen

    @Parcelize
    class TaldeZoInserted(
        val qrCode: XLQrCode,
        val inHandTransmitter: Boolean,
    ) : Screen

    @Parcelize
    class HtMultipleUse(
        val accessory: HandTransmitter,
        val lockDto: LockDto,
    ) : Screen

    @Parcelize
    class EnsureMounted(
        val qrCode: XLQrCode,
        val flow: EnsureMountedFlow,
    ) : Screen

    /**
     * The single real constructor behind the three companion overloads. deviceSerial receives the
     * serial, the product code or the deviceSerial from whichever overload was called, and
     * scenario receives the scenario or returnDestination.
     */
    @Parcelize
    class EnsureDeviceConnected(
        val deviceSerial: String,
        val scenario: EnsureDeviceConnectedScenario,
    ) : Screen

    @Parcelize
    class EnsureMeasured(
        val qrCode: XLQrCode,
        val asInfo: Boolean,
    ) : Screen

    @Parcelize
    class IdentifyScannerLedTutorial(
        val scenario: IdentifyScannerLedTutorialScenario,
    ) : Screen

    @Parcelize
    class ScannerUsers(
        val lockDto: LockDto,
        val accessory: FingerScanner,
    ) : Screen

    @Parcelize
    object ScannerSelectLedColor : Screen

    /**
     * Takes the accessory serial, its scenario and an optional next destination, following the
     * nextScreen pattern of the tutorial and conflict screens above.
     */
    @Parcelize
    class EnsureAccessorySynced(
        val serial: String,
        val scenario: EnsureAccessorySyncedViewModel.Scenario,
        val nextScreen: Screen?,
    ) : Screen
}
