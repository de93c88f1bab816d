package app.collection2

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.database.dao.AccessoryDaoImpl
import app.database.dao.LockAccessDao
import app.database.dao.LockRelationsDaoImpl
import com.bravenex.xlockprotocol.dto.AcousticSignal
import com.bravenex.xlockprotocol.dto.DisplayLanguage
import com.bravenex.xlockprotocol.dto.DoorLatchTorque
import com.bravenex.xlockprotocol.dto.DrivingSpeed
import com.bravenex.xlockprotocol.dto.KeyPanelConfiguration
import com.bravenex.xlockprotocol.dto.KeypadAcousticSignal

// The getters and column converters in the form ActionDispatchLambda calls them: Java-style getter
// calls on the navigation classes, and the DAOs' static converters on a DAO instance.

/** The destination on top of the controller's back stack, null before the graph is set. */
internal fun NavController.currentDestination(): NavDestination? = currentDestination

/** The controller's back stack, oldest entry first. */
internal val NavController.backStack: List<NavBackStackEntry> get() = currentBackStack.value

/** The arguments the entry's destination was opened with. */
internal fun NavBackStackEntry.arguments(): Bundle? = arguments

internal fun LockRelationsDaoImpl.keyPanelConfigurationToString(value: KeyPanelConfiguration): String =
    LockRelationsDaoImpl.keyPanelConfigurationToString(value)

internal fun LockRelationsDaoImpl.drivingSpeedToString(value: DrivingSpeed): String =
    LockRelationsDaoImpl.drivingSpeedToString(value)

internal fun LockRelationsDaoImpl.doorLatchTorqueToString(value: DoorLatchTorque): String =
    LockRelationsDaoImpl.doorLatchTorqueToString(value)

internal fun LockRelationsDaoImpl.acousticSignalToString(value: AcousticSignal): String =
    LockRelationsDaoImpl.acousticSignalToString(value)

internal fun LockAccessDao.toStatusString(value: KeypadAcousticSignal): String = LockAccessDao.toStatusString(value)

internal fun AccessoryDaoImpl.userStatusToString(value: KeypadAcousticSignal): String =
    AccessoryDaoImpl.userStatusToString(value)

internal fun AccessoryDaoImpl.displayLanguageToString(value: DisplayLanguage): String =
    AccessoryDaoImpl.displayLanguageToString(value)

/**
 * One device's GPS path for the map, built under the names the map callbacks (CallbackInvoker
 * kind 28) give its fields: the [path] points, the lock's [lastLatlng], whether it is the shown
 * lock's own path ([isLockPath], drawn active) and the [deviceId].
 */
internal fun DeviceGpsPath(
    path: List<com.bravenex.ralsarix.core.dto.Coordinates>,
    lastLatlng: com.bravenex.ralsarix.core.dto.Coordinates?,
    isLockPath: Boolean,
    deviceId: com.bravenex.ralsarix.core.database.DeviceId,
): com.bravenex.ralsarix.core.dto.DeviceGpsPath =
    com.bravenex.ralsarix.core.dto.DeviceGpsPath(coordinates = path, deviceLocation = lastLatlng, active = isLockPath, id = deviceId)

/** The resolver that turns a message [com.bravenex.ralsarix.dialog.util.Text] into its string, as the lock screen's battery message reads it. */
internal val com.bravenex.ralsarix.manager.ToastManager.textProvider: com.bravenex.ralsarix.manager.StringResolver
    get() = textResolver

/** The string of a resource message with its arguments. */
internal fun com.bravenex.ralsarix.manager.StringResolver.getText(text: com.bravenex.ralsarix.dialog.util.Text.Resources): String =
    resolveText(text)

/** Shows [message] for [duration] with the [type]'s colours. */
internal fun com.bravenex.ralsarix.manager.ToastManager.showMessage(
    message: String, duration: androidx.compose.material3.SnackbarDuration, type: com.bravenex.ralsarix.manager.ToastType,
) = post(message, duration, type)

/** The success screen's navigation arguments, under the name the navigation actions read them by. */
internal val app.taldezo.GenericSuccessViewModel.args: com.bravenex.ralsarix.navigation.Screen.GenericSuccess
    get() = screen

/** The mount check's navigation arguments (the scanned lock and the flow it came from). */
internal val com.bravenex.ralsarix.screen.wizard.info.EnsureMountedViewModel.args: com.bravenex.ralsarix.navigation.Screen.EnsureMounted
    get() = screen

/**
 * The owner's back dispatcher under the name ActionDispatchLambda kind 3 reads (the library
 * interface's getter is onBackPressedDispatcher): a declined permission presses back through it.
 */
internal val androidx.activity.OnBackPressedDispatcherOwner.callback: androidx.activity.OnBackPressedDispatcher
    get() = onBackPressedDispatcher

/** The text field value's annotated text, under the name ActionDispatchLambda kind 22 reads. */
internal val androidx.compose.ui.text.input.TextFieldValue.annotatedText: androidx.compose.ui.text.AnnotatedString
    get() = annotatedString

/** The list's layout info, in the getter-call form ActionDispatchLambda kind 20 uses. */
internal fun androidx.compose.foundation.lazy.LazyListState.layoutInfo(): androidx.compose.foundation.lazy.LazyListLayoutInfo =
    layoutInfo

/** The viewport size packed as IntSize packs it: width in the high 32 bits, height in the low 32 bits. */
internal fun androidx.compose.foundation.lazy.LazyListLayoutInfo.viewportSize(): Long =
    (viewportSize.width.toLong() shl 32) or (viewportSize.height.toLong() and 0xFFFFFFFFL)

/** [dp] density-independent pixels in pixels (the scrollbar style keeps its sizes as dp values). */
internal fun androidx.compose.ui.unit.Density.toPx(dp: Float): Float = androidx.compose.ui.unit.Dp(dp).toPx()

/** [dp] density-independent pixels rounded to whole pixels. */
internal fun androidx.compose.ui.unit.Density.roundToPx(dp: Float): Int = androidx.compose.ui.unit.Dp(dp).roundToPx()

internal fun app.database.dao.LockDao.acousticSignalToString(value: AcousticSignal): String =
    app.database.dao.LockDao.acousticSignalToString(value)

internal fun app.database.dao.LockDaoImpl.drivingSpeedToString(value: DrivingSpeed): String =
    app.database.dao.LockDaoImpl.drivingSpeedToString(value)
