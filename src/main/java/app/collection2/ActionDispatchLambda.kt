/*
 * Packs many unrelated callbacks into one Function1 class. Each instance holds up to three
 * captured values and a caseIndex, and invoke casts the captures and its input to the types that
 * index expects, then runs one behaviour. The behaviours are menu handlers that launch coroutines,
 * a navigation listener registration, form submit checks, permission-result handling, single-row
 * SQLite UPDATEs run on a passed SQLiteConnection, a scrollbar offset calculation, a state copy
 * and lazy list construction. Whoever creates an instance must put each capture in the position
 * and type its case casts to; a mismatch only fails at invoke time with a ClassCastException. Most
 * cases return Unit; cases 1, 20 and 21 return a CleanupTask, a PixelOffset and a
 * GeofenceViewState.
 */
package app.collection2

import android.content.Context
import android.os.Bundle

import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope

import accessory.ui.BridgeLinkCoroutine

import app.account.ui.ListIndexLambda

import app.abus.ui.ActionHandler

import androidx.activity.OnBackPressedDispatcherOwner



import app.camera.ComposeActivityHelper


import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.activity.ComposeMainActivity
import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.GeofenceEntity
import com.bravenex.ralsarix.core.database.entity.ObteLioEntity
import com.bravenex.ralsarix.dto.AvailableBridgeDetails
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.settings.device.accessory.AvailableAccessoriesViewModel
import com.bravenex.ralsarix.screen.settings.device.reset.ResetProductViewModel
import com.bravenex.xlockprotocol.dto.AcousticSignal
import com.bravenex.xlockprotocol.dto.DisplayLanguage
import com.bravenex.xlockprotocol.dto.DoorLatchTorque
import com.bravenex.xlockprotocol.dto.DrivingSpeed
import com.bravenex.xlockprotocol.dto.KeyPanelConfiguration
import com.bravenex.xlockprotocol.dto.KeypadAcousticSignal
import com.bravenex.xlockprotocol.dto.XLQrCode
import com.bravenex.xlockprotocol.dto.XLUserLevel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.currentComposer

import app.database.dao.AccessoryDaoImpl
import app.database.dao.LockAccessDao
import app.database.dao.LockDao
import app.database.dao.LockDaoImpl
import app.database.dao.LockRelationsDaoImpl

import app.navigation.destinations.CleanupTask
import app.navigation.destinations.NavigationTracker



import androidx.compose.ui.focus.FocusManager

import app.geofence2.GeofenceViewModel
import app.geofence2.GeofenceViewState



import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState

import app.abus.ui2.LockState2
import app.abus.ui2.canSubmit

import app.login.LoginState

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import navigation.NavigationOptions

import app.navigation.PopExtras
import app.navigation.ScreenNavigator

import app.permissions.DefaultPermissionHelper
import app.permissions.PermissionDeclined
import app.permissions.PermissionDeclinedPermanently
import app.permissions.PermissionResultFactory

import app.profile.CaptureImageForCrop
import app.profile.PickImageForCrop
import app.profile.ProfileViewModel

import app.qrscan.QrScanViewModel

import app.detail.ReportViewModel
import app.detail.TextFetchJob
import app.detail.TokenFetchJob


import app.resetlock.ResetBridgeAction

import app.compose.ActionRunner

import app.contacts.access.ScrollAnimator
import app.contacts.access.ScrollbarStyle

import androidx.sqlite.SQLiteConnection

import androidx.compose.ui.text.input.TextFieldValue



import unit.PixelOffset
import androidx.compose.ui.unit.Density

import app.util2.NavigationState

import app.validation.Validators

import app.bridge.wifi.BridgeChangeNetworkViewModel

import java.time.Instant
import java.util.ArrayList

import kotlin.NoWhenBranchMatchedException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The three captures are untyped, and their meaning changes with caseIndex. Constructor order is
 * first, third, second, so the second argument fills capturedThird. Changing a case's casts means
 * changing every place that builds that index.
 */
class ActionDispatchLambda(
    val capturedFirst: Any?,
    val capturedThird: Any?,
    val capturedSecond: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any?> {

    /**
     * Builds the profile menu handler of case 24. The scope becomes capturedFirst, the helper
     * becomes capturedThird and the view model becomes capturedSecond, which matches the casts in
     * that branch.
     */
    constructor(
        scope: CoroutineScope,
        viewModel: ProfileViewModel,
        activityHelper: ComposeActivityHelper,
    ) : this(scope, activityHelper, viewModel, 24)

    /**
     * Dispatches on caseIndex. Branches 0–24, 26 and 27 are explicit. Every other index, including
     * 25, falls into the location-permission branch at the end. The input's expected type differs
     * by case (Int, Map, SQLiteConnection, Context, NavController, Density, state or scope
     * objects).
     */
    override fun invoke(input: Any?): Any? {
        // Read on every call but only compared against, with ==, in case 3 and the final branch.
        // There, equality with this instance selects the success path.
        val granted = DefaultPermissionHelper.instance
        return when (caseIndex) {
            // Collection menu handler. The input is the selected item's string-resource id. Each
            // matching id launches a different suspend block on the captured scope with the same
            // helper and view model. Any other id does nothing.
            0 -> {
                val itemId = input as Int
                val viewModel = capturedSecond as CollectionViewModel
                val scope = capturedFirst as CoroutineScope
                val activityHelper = capturedThird as ComposeActivityHelper
                if (itemId == R.string.collection_menu_batch_captions) {
                    scope.launch(block = LoadCodeSuspend(activityHelper, viewModel))
                } else if (itemId == R.string.collection_menu_camera_import) {
                    scope.launch(block = LoadTokenSuspend(activityHelper, viewModel))
                }
                Unit
            }
            // Creates a NavigationTracker from the activity and the NavigationState, then
            // registers it on the NavController.
            1 -> {
                val activity = capturedThird as ComposeMainActivity
                val creator = capturedSecond as NavigationState
                val tracker = NavigationTracker(activity, creator)
                val controller = capturedFirst as NavController
                // Register the tracker; the controller reports the current destination right away
                controller.addOnDestinationChangedListener(tracker)
                // The CleanupTask holding the controller and the tracker is this case's return
                // value, so the caller receives it instead of Unit.
                CleanupTask(0, controller, tracker)
            }
            // Login submit guard. The submit callback runs and focus is cleared only when the
            // email passes Validators.isEmailValid and the password qualifies. Otherwise nothing
            // happens and focus stays.
            2 -> {
                val loginState = capturedFirst as LoginState
                val emailRegex = Validators.emailRegex
                if (Validators.isEmailValid(loginState.email)) {
                    val password = loginState.password
                    // Both checks must pass. For example, "abc1234" (7 chars) fails on length, and
                    // eight spaces pass the length check but are rejected as blank.
                    if (!password.isBlank() && password.length >= 8) {
                        (capturedThird as Function0<*>).invoke()
                        (capturedSecond as FocusManager).clearFocus()
                    }
                }
                Unit
            }
            // Handles a multi-permission request result (permission name to granted flag). The
            // outcome picks one of three paths: reset the QR scanner, show a dialog, or go back.
            3 -> {
                val map = input as Map<String, Boolean>
                val context = capturedFirst as Context
                val result = PermissionResultFactory.buildPermissionResult(map, context)
                // Equality with the shared instance marks the success outcome, so the view model's
                // state is reset.
                val equals = result == granted
                val viewModel = capturedThird as QrScanViewModel
                if (equals) {
                    viewModel.resetState()
                } else if (result is PermissionDeclinedPermanently) {
                    val onConfirm = ActionHandler(context, 2)
                    val declined = result.declinedPermissions
                    val onDismiss = ActionRunner(11, viewModel)
                    viewModel.dialogManager.showPermissionDialog(
                        true,
                        declined,
                        onConfirm,
                        onDismiss
                    )
                } else {
                    // Any result other than the three handled kinds throws here instead of being
                    // ignored.
                    if (result !is PermissionDeclined) {
                        throw NoWhenBranchMatchedException()
                    }
                    // The owner may be null, and so may its callback. Back is only triggered when
                    // both are present.
                    val owner = capturedSecond as OnBackPressedDispatcherOwner?
                    if (owner != null) {
                        val dispatcher = owner.callback
                        if (dispatcher != null) {
                            dispatcher.onBackPressed()
                        }
                    }
                }
                Unit
            }
            // Renames one AccessUser row.
            4 -> {
                val firstName = capturedFirst as String
                val lastName = capturedThird as String
                val connection = input as SQLiteConnection
                connection.prepare("UPDATE AccessUser SET firstName =?, lastName=?  WHERE id =? ")
                    .use { statement ->
                        statement.bindText(1, firstName)
                        statement.bindText(2, lastName)
                        val id = capturedSecond as AccessUserId
                        val idValue = id.value
                        // The wrapper is non-null here but its value may be null. Binding NULL
                        // makes the SQL comparison "id = NULL" unknown, so no row is updated. The
                        // same holds in every id-keyed update below.
                        if (idValue == null) {
                            statement.bindNull(3)
                        } else {
                            statement.bindText(3, idValue)
                        }
                        statement.step()
                    }
                Unit
            }
            // Stores the LAN and WAN addresses for one CameraEntity row. The id comes straight
            // from capturedSecond as a nullable String.
            5 -> {
                val lanIp = capturedFirst as String
                val wanIp = capturedThird as String
                val connection = input as SQLiteConnection
                connection.prepare("UPDATE CameraEntity SET lanIp =?, wanIp =? WHERE id = ?")
                    .use { statement ->
                        statement.bindText(1, lanIp)
                        statement.bindText(2, wanIp)
                        val cameraId = capturedSecond as String?
                        if (cameraId == null) {
                            statement.bindNull(3)
                        } else {
                            statement.bindText(3, cameraId)
                        }
                        statement.step()
                    }
                Unit
            }
            // Cases 6–10 share one shape. The DAO converts an enum-like value to its stored
            // string, and that string is written to one column of the row whose id matches. The
            // prepared statement is closed by use even when step throws.
            6 -> {
                val dao = capturedFirst as LockRelationsDaoImpl
                val configuration = capturedThird as KeyPanelConfiguration
                val connection = input as SQLiteConnection
                connection.prepare("UPDATE Cfa3100DeviceEntity SET keyPanelConfiguration =? WHERE id =?")
                    .use { statement ->
                        statement.bindText(1, dao.keyPanelConfigurationToString(configuration))
                        val id = capturedSecond as LockId?
                        val idValue = id?.value
                        if (idValue == null) {
                            statement.bindNull(2)
                        } else {
                            statement.bindText(2, idValue)
                        }
                        statement.step()
                    }
                Unit
            }
            // The same pattern as case 6, writing drivingSpeed on Cfa3100DeviceEntity through the
            // relations DAO's converter.
            7 -> {
                val dao = capturedFirst as LockRelationsDaoImpl
                val speed = capturedThird as DrivingSpeed
                val connection = input as SQLiteConnection
                connection.prepare("UPDATE Cfa3100DeviceEntity SET drivingSpeed =? WHERE id =?")
                    .use { statement ->
                        statement.bindText(1, dao.drivingSpeedToString(speed))
                        val id = capturedSecond as LockId?
                        val idValue = id?.value
                        if (idValue == null) {
                            statement.bindNull(2)
                        } else {
                            statement.bindText(2, idValue)
                        }
                        statement.step()
                    }
                Unit
            }
            // The same pattern, writing doorLatchTorque on Cfa3100DeviceEntity.
            8 -> {
                val dao = capturedFirst as LockRelationsDaoImpl
                val torque = capturedThird as DoorLatchTorque
                val connection = input as SQLiteConnection
                connection.prepare("UPDATE Cfa3100DeviceEntity SET doorLatchTorque =? WHERE id =?")
                    .use { statement ->
                        statement.bindText(1, dao.doorLatchTorqueToString(torque))
                        val id = capturedSecond as LockId?
                        val idValue = id?.value
                        if (idValue == null) {
                            statement.bindNull(2)
                        } else {
                            statement.bindText(2, idValue)
                        }
                        statement.step()
                    }
                Unit
            }
            // The same pattern, writing the signal column on Cfa3100DeviceEntity.
            9 -> {
                val dao = capturedFirst as LockRelationsDaoImpl
                val signal = capturedThird as AcousticSignal
                val connection = input as SQLiteConnection
                connection.prepare("UPDATE Cfa3100DeviceEntity SET signal =? WHERE id =?")
                    .use { statement ->
                        statement.bindText(1, dao.acousticSignalToString(signal))
                        val id = capturedSecond as LockId?
                        val idValue = id?.value
                        if (idValue == null) {
                            statement.bindNull(2)
                        } else {
                            statement.bindText(2, idValue)
                        }
                        statement.step()
                    }
                Unit
            }
            // Writes signal on Cfa4100DeviceEntity. The converter comes from a LockDao rather than
            // the relations DAO used in the cases above.
            10 -> {
                val dao = capturedFirst as LockDao
                val signal = capturedThird as AcousticSignal
                val connection = input as SQLiteConnection
                connection.prepare("UPDATE Cfa4100DeviceEntity SET signal =? WHERE id =?")
                    .use { statement ->
                        statement.bindText(1, dao.acousticSignalToString(signal))
                        val id = capturedSecond as LockId?
                        val idValue = id?.value
                        if (idValue == null) {
                            statement.bindNull(2)
                        } else {
                            statement.bindText(2, idValue)
                        }
                        statement.step()
                    }
                Unit
            }
            // Records the backend lock status and when it was observed on one DeviceEntity row.
            11 -> {
                val lockStatus = capturedFirst as String
                val connection = input as SQLiteConnection
                connection.prepare("UPDATE DeviceEntity SET lockStatusRawBackend = ?, lockStateTimestampBackend = ? WHERE id = ?")
                    .use { statement ->
                        statement.bindText(1, lockStatus)
                        val instant = capturedThird as Instant
                        // The timestamp is stored as epoch milliseconds, so
                        // Instant.ofEpochSecond(2) is written as 2000.
                        statement.bindLong(2, instant.toEpochMilli())
                        val id = capturedSecond as LockId?
                        val idValue = id?.value
                        if (idValue == null) {
                            statement.bindNull(3)
                        } else {
                            statement.bindText(3, idValue)
                        }
                        statement.step()
                    }
                Unit
            }
            // Writes drivingSpeed on Fca4100DeviceEntity, converting through LockDaoImpl.
            12 -> {
                val dao = capturedFirst as LockDaoImpl
                val speed = capturedThird as DrivingSpeed
                val connection = input as SQLiteConnection
                connection.prepare("UPDATE Fca4100DeviceEntity SET drivingSpeed =? WHERE id =?")
                    .use { statement ->
                        statement.bindText(1, dao.drivingSpeedToString(speed))
                        val id = capturedSecond as LockId?
                        val idValue = id?.value
                        if (idValue == null) {
                            statement.bindNull(2)
                        } else {
                            statement.bindText(2, idValue)
                        }
                        statement.step()
                    }
                Unit
            }
            // Writes acousticSignal on LanlaVelEntity, converting the keypad signal with the
            // access DAO's toStatusString.
            13 -> {
                val dao = capturedFirst as LockAccessDao
                val signal = capturedThird as KeypadAcousticSignal
                val connection = input as SQLiteConnection
                connection.prepare("UPDATE LanlaVelEntity SET acousticSignal =? WHERE id = ?")
                    .use { statement ->
                        statement.bindText(1, dao.toStatusString(signal))
                        val id = capturedSecond as LockId?
                        val idValue = id?.value
                        if (idValue == null) {
                            statement.bindNull(2)
                        } else {
                            statement.bindText(2, idValue)
                        }
                        statement.step()
                    }
                Unit
            }
            // Keypad rows are addressed by serial rather than by id. The serial is cast as a
            // non-null String, so there is no NULL binding path.
            14 -> {
                val dao = capturedFirst as AccessoryDaoImpl
                val signal = capturedThird as KeypadAcousticSignal
                val serial = capturedSecond as String
                val connection = input as SQLiteConnection
                connection.prepare("UPDATE KeypadEntity SET acousticSignal =? WHERE serial = ?")
                    .use { statement ->
                        statement.bindText(1, dao.userStatusToString(signal))
                        statement.bindText(2, serial)
                        statement.step()
                    }
                Unit
            }
            // Sets a keypad's display language, also keyed by serial, using the accessory DAO's
            // language converter.
            15 -> {
                val dao = capturedFirst as AccessoryDaoImpl
                val language = capturedThird as DisplayLanguage
                val serial = capturedSecond as String
                val connection = input as SQLiteConnection
                connection.prepare("UPDATE KeypadEntity SET  language =? WHERE serial = ?")
                    .use { statement ->
                        statement.bindText(1, dao.displayLanguageToString(language))
                        statement.bindText(2, serial)
                        statement.step()
                    }
                Unit
            }
            // Updates a user's level on one lock. Both accessUserId and lockId must match, so the
            // row is identified by the pair.
            16 -> {
                val connection = input as SQLiteConnection
                connection.prepare("UPDATE LockAccessUserCrossRef SET level =?  WHERE accessUserId =? AND lockId =?")
                    .use { statement ->
                        val level = capturedFirst as XLUserLevel?
                        val levelValue: Byte? = level?.value
                        // The level's Byte is widened to Long, keeping its sign (for example, -2
                        // stays -2). A missing level binds NULL, which writes NULL into the
                        // column. A NULL user or lock id means no row matches.
                        if (levelValue == null) {
                            statement.bindNull(1)
                        } else {
                            statement.bindLong(1, levelValue.toLong())
                        }
                        val userId = capturedThird as AccessUserId?
                        val userIdValue = userId?.value
                        if (userIdValue == null) {
                            statement.bindNull(2)
                        } else {
                            statement.bindText(2, userIdValue)
                        }
                        val lockId = capturedSecond as LockId?
                        val lockIdValue = lockId?.value
                        if (lockIdValue == null) {
                            statement.bindNull(3)
                        } else {
                            statement.bindText(3, lockIdValue)
                        }
                        statement.step()
                    }
                Unit
            }
            // Unlike case 2, focus is cleared whether or not canSubmit allowed the submit callback
            // to run.
            17 -> {
                if ((capturedFirst as LockState2).canSubmit()) {
                    (capturedThird as Function0<*>).invoke()
                }
                (capturedSecond as FocusManager).clearFocus()
                Unit
            }
            // Collects the bridge ids from the captured entities. It then starts the linking work
            // on the accessories view model's viewModelScope, so the job is cancelled when that
            // view model is cleared.
            18 -> {
                val context = input as Context
                val bridges: Iterable<ObteLioEntity> = capturedSecond as List<ObteLioEntity>
                // Presizes the list to the element count; for three entities the capacity is 3.
                // The fallback of 10 only applies to a non-Collection iterable.
                val capacity = if (bridges is Collection<*>) bridges.size else 10
                val list = ArrayList<BridgeId>(capacity)
                for (entity in bridges) {
                    list.add(entity.id)
                }
                val viewModel = capturedFirst as AvailableAccessoriesViewModel
                val scope = viewModel.viewModelScope
                val details = capturedThird as AvailableBridgeDetails
                // The ids list is built fresh on each call, so later changes to the captured
                // entity list do not reach a job already launched.
                scope.launch(block = BridgeLinkCoroutine(viewModel, list, details))
                Unit
            }
            // Navigates to the captured screen unless the controller's current destination already
            // has that route. This prevents pushing a duplicate copy of the same screen.
            19 -> {
                val controller = input as NavController
                val current = controller.currentDestination()
                val currentRoute = current?.route
                val screen = capturedFirst as Screen
                // Compares route strings only. A null current destination (route null) never
                // equals a screen's route, so navigation proceeds.
                if (currentRoute != screen.route) {
                    val extras = capturedThird as PopExtras?
                    val popUpTo = extras?.route
                    val inclusive = extras?.inclusive ?: false
                    val options: NavigationOptions
                    if (popUpTo != null) {
                        // The pop-up target id is the hash of the route prefixed with the
                        // navigation URI scheme. The route is also set on the options so the
                        // target can be found by route.
                        val hashCode = ("android-app://androidx.navigation/" + popUpTo).hashCode()
                        options = NavigationOptions(false, false, hashCode, inclusive, false, -1, -1)
                        options.popUpToRoute = popUpTo
                    } else {
                        // Without PopExtras, -1 is passed where a pop-up target id would go, and
                        // inclusive defaults to false.
                        options = NavigationOptions(false, false, -1, inclusive, false, -1, -1)
                    }
                    val bundle = Bundle()
                    // The screen object itself travels in the arguments bundle under the
                    // default-arguments key, alongside the route.
                    bundle.putParcelable("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__", screen)
                    val route = screen.route
                    (capturedSecond as ScreenNavigator).navigate(controller, route, bundle, options)
                }
                Unit
            }
            // Computes where a custom scrollbar thumb is drawn for a lazy list. The result is
            // packed into a PixelOffset.
            20 -> {
                val density = input as Density
                // Keeps the low 32 bits of the packed viewport size, which this code treats as the
                // viewport height.
                val viewportHeight = ((capturedFirst as LazyListState).layoutInfo().viewportSize() and 0xFFFFFFFFL).toInt()
                val animator = capturedThird as ScrollAnimator
                val remaining = animator.remainingScroll(viewportHeight)
                val f = viewportHeight.toFloat()
                // The thumb is the visible fraction of the total content times the viewport. With
                // a viewport of 1000 and 3000 remaining, it is 1000/4000*1000 = 250. With 0
                // remaining, it is the full 1000.
                var thumbHeight = f / (remaining + f) * f
                val style = capturedSecond as ScrollbarStyle
                // The style's minimal height, converted to pixels, is a lower bound. A thumb
                // computed smaller is raised to it.
                val minHeight = density.toPx(style.minimalHeight)
                if (thumbHeight < minHeight) {
                    thumbHeight = minHeight
                }
                // The thumb height is capped at the viewport only for this position calculation.
                // Continuing the example with a current offset of 1500: (1000-250)*(1500/3000) =
                // 375, before the fixed 64 px shift below.
                val offsetY = (f - (if (thumbHeight > f) f else thumbHeight)) * (animator.currentOffset() / remaining)
                val offsetX = -density.roundToPx(style.thickness)
                // x in the high 32 bits, y in the low 32 bits
                val packed = ((offsetY.toInt() - density.roundToPx(64f)).toLong() and 0xFFFFFFFFL) or ((offsetX.toLong() and 0xFFFFFFFFL) shl 32)
                PixelOffset(packed)
            }
            // Applies a new name to both the original and the edited geofence. The other geofences
            // are replaced with the captured list, and the remaining fields come from the input
            // state.
            21 -> {
                val state = input as GeofenceViewState
                val viewModel = capturedFirst as GeofenceViewModel
                // Both geofences are read from the view model's current live state, not from the
                // input state. The cast fails if that live value is not a GeofenceViewState.
                val original = (viewModel.liveState.value as GeofenceViewState).originalGeofence
                val name = capturedThird as String
                val copy1 = original.copy(name = name)
                val copy2 = (viewModel.liveState.value as GeofenceViewState).geofence.copy(name = name)
                // The returned copy is the case's result. The view model's live state is not
                // changed here.
                state.copy(
                    originalGeofence = copy1,
                    geofence = copy2,
                    otherGeofences = capturedSecond as ArrayList<GeofenceEntity>
                )
            }
            // Text-field change handler. The field's stored value is always updated, so selection
            // and cursor changes are kept.
            22 -> {
                val value = input as TextFieldValue
                (capturedSecond as MutableState<TextFieldValue>).value = value
                val annotated = value.annotatedText
                val newText = annotated.text
                // The text callback fires only when the text differs from the captured string.
                // Changes that touch only selection or composition do not trigger it.
                if (capturedFirst as String? != newText) {
                    val text = annotated.text
                    (capturedThird as Function1<String, Any?>).invoke(text)
                }
                Unit
            }
            // Passes the reset view model, the bridge id and the scanned QR code into a launch on
            // the model's viewModelScope, so the work is bound to that view model's lifetime.
            23 -> {
                val model = capturedFirst as ResetProductViewModel
                val scope = model.viewModelScope
                val id = capturedThird as BridgeId
                val code = capturedSecond as XLQrCode
                scope.launch { ResetBridgeAction(model, id, code) }
                Unit
            }
            // The profile counterpart of case 0, built by the secondary constructor. The same two
            // menu ids pick an image or capture one for cropping.
            24 -> {
                val itemId = input as Int
                val viewModel = capturedSecond as ProfileViewModel
                val scope = capturedFirst as CoroutineScope
                val activityHelper = capturedThird as ComposeActivityHelper
                if (itemId == R.string.collection_menu_batch_captions) {
                    scope.launch(block = PickImageForCrop(activityHelper, viewModel))
                } else if (itemId == R.string.collection_menu_camera_import) {
                    scope.launch(block = CaptureImageForCrop(activityHelper, viewModel))
                } else if (itemId == R.string.collection_menu_camera) {
                    // A third menu id clears the profile image by passing null. Any other id is
                    // ignored.
                    viewModel.replaceImage(null)
                }
                Unit
            }
            // Fills a lazy list from the captured items. A non-empty list gets a header item, a
            // spacer and one row per element. An empty list gets a single placeholder item.
            26 -> {
                val scope = input as LazyListScope
                val list = capturedFirst as List<Any?>
                if (list.isNotEmpty()) {
                    val header = ComposeScreenLambda(23, list)
                    // A composable lambda is a ComposableLambda, which takes the composer by hand.
                    val headerContent = composableLambdaInstance(-657378216, true, header)
                    scope.item { headerContent(this, currentComposer, 0) }
                    // The spacer and empty-state items are shared singletons, so every build
                    // reuses the same composable content.
                    scope.item(content = ReportListSingletons.spacerItem)
                    val size = list.size
                    val keys = ListIndexLambda(5, list)
                    val selected = capturedThird as List<Any?>
                    val onClick = capturedSecond as Function1<Any?, Any?>
                    val itemContent = ReportItemContent(list, selected, onClick, 1)
                    val rowContent = composableLambdaInstance(-632812321, true, itemContent)
                    // The count comes from the list size at build time. The key argument is null,
                    // so rows have no stable keys, and ListIndexLambda(5, list) fills the next
                    // parameter. Each row gets the full list, the selected entries and the click
                    // callback.
                    scope.items(size, null, keys) { index -> rowContent(this, index, currentComposer, 0) }
                } else {
                    scope.item(content = ReportListSingletons.emptyItem)
                }
                Unit
            }
            // The report screen's version of the menu handler. The two menu ids launch the token
            // and text fetch jobs with the helper and the report view model.
            27 -> {
                val itemId = input as Int
                val viewModel = capturedSecond as ReportViewModel
                val scope = capturedFirst as CoroutineScope
                val activityHelper = capturedThird as ComposeActivityHelper
                if (itemId == R.string.collection_menu_batch_captions) {
                    scope.launch(block = TokenFetchJob(activityHelper, viewModel))
                } else if (itemId == R.string.collection_menu_camera_import) {
                    scope.launch(block = TextFetchJob(activityHelper, viewModel))
                }
                Unit
            }
            else -> {
                // Handles the fine-location request, whose input is a single granted flag. The
                // flag is wrapped into a one-entry map so the shared result builder can classify
                // it.
                val isGranted = input as Boolean
                val map = mapOf(Pair("android.permission.ACCESS_FINE_LOCATION", isGranted))
                val result = PermissionResultFactory.buildPermissionResult(map, capturedFirst as Context)
                // A plain refusal does nothing. A permanent refusal sets the captured flag to
                // true. Success tells the network view model that the state changed.
                if (result !is PermissionDeclined) {
                    if (result is PermissionDeclinedPermanently) {
                        (capturedSecond as MutableState<Boolean>).value = true
                    } else {
                        if (result == granted) {
                            (capturedThird as BridgeChangeNetworkViewModel).onNetworkStateChanged()
                        } else {
                            // Any other result kind throws rather than being silently dropped, as
                            // in case 3.
                            throw NoWhenBranchMatchedException()
                        }
                    }
                }
                Unit
            }
        }
    }
}
