/*
 * Implements Function1 so that one class can stand in for many small callbacks. The integer
 * switchId picks a branch of invoke, first and second hold values captured when the callback is
 * built, and arg is the value supplied when it fires. Branches either return a copied state object
 * for use as a reducer, or start work and return Unit. Each switchId must be paired with the exact
 * types its branch casts to, or the cast throws ClassCastException.
 */
package accessory.ui2

import accessory.ui2.LockState2 as AccessoryUiState
import accessory.ui2.ChangeHandTransmitterButtonViewModel as AccessoryViewModel
import app.abus.ui.ActionHandler
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.di.AppCoroutineScope
import appcore.ScanController
import app.bridge.admin.BridgeAdminsState
import ralnorix.RalnoRixViewModel
import com.bravenex.ralsarix.core.database.entity.ScheduleEntity
import com.bravenex.ralsarix.core.dto.AssignedLock
import com.bravenex.ralsarix.core.dto.BridgeAdminSharing
import com.bravenex.ralsarix.core.dto.lock.CylinderDto
import com.bravenex.ralsarix.core.dto.user.RalnoRixUserDto
import com.bravenex.ralsarix.dto.BackendPushNotification
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.navigation.routeOf
import com.bravenex.xlock.dto.LockStatus
import com.bravenex.xlockprotocol.dto.XLConfigItem
import com.bravenex.xlockprotocol.dto.XLProductInfo
import com.bravenex.xlockprotocol.dto.XLQrCode
import com.google.android.gms.maps.model.LatLng
import components.DisposeCallback
import components.OffsetState
import components.SelectionListState
import app.profile.ProfileViewModel
import app.calibration2.CylinderSettingsViewModel
import app.geofence2.GeofenceViewState as GeofenceUiState
import app.geofence2.GeofenceViewModel
import invitation.InvitationViewModel
import itemlist.ItemListState
import itemlist.ItemRowContent
import keypad.KeypadCodeViewModel
import kotlin.jvm.internal.Ref.LongRef
import kotlinx.coroutines.launch
import lazytypes.ItemTypeLambda
import listcontent.ItemContentLambda
import listtypes.ContentTypeLambda
import lockdetail.LockDetailController
import lockdetail.LockDetailState
import lockdetail.LockDetailStopEffect
import locksetup.LockOptionCallback
import locksetup.LockOptionViewModel
import locksetup.LockSetupViewModel
import ui.ScreenStates
import app.navigation.PopExtras as NavigateTo
import app.permissions.PermissionDeclined
import app.permissions.PermissionDeclinedPermanently
import app.permissions.DefaultPermissionHelper.instance as PermissionGranted
import app.permissions.PermissionResultFactory as PermissionResult
import product.ProductNames
import app.qrscan.QrScanViewModel
import schedule.ScheduleSettingsState
import schedule.ScheduleSettingsViewModel
import schedules.ScheduleListState
import schedules.ScheduleListViewModel

/** Bundles several callbacks in one class; [switchId] selects the action that runs. */
class AccessoryActionLambda(val switchId: Int, val second: Any?, val first: Any?) :
    Function1<Any?, Any?> {

    /**
     * The argument order differs from the primary constructor: the first parameter goes into first
     * and the second into second, although the primary takes second before first. This constructor
     * always selects branch 1.
     */
    constructor(first: AssignedLock?, second: AssignedLock?) : this(1, second, first)

    /**
     * Any switchId other than 0 to 26 reaches the else branch and throws IllegalArgumentException.
     */
    override fun invoke(arg: Any?): Any? = when (switchId) {
        // Retry action used by the confirm button in checkAccessoryCoroutine, which passes the
        // view model as second, so the assignment runs again with the same captured lock.
        0 -> {
            val lock = first as AssignedLock
            val vm = second as AccessoryViewModel
            vm.viewModelScope.launch { vm.checkAccessoryCoroutine(lock) }
            Unit
        }

        // Reducer built by loadLocksCoroutine. With the single-cylinder lock as first and the
        // double-cylinder lock as second, the copy stores them as selectedTransmitter and
        // lockHasAccessory, and either may be null.
        1 -> {
            (arg as AccessoryUiState).copy(
                selectedTransmitter = first as AssignedLock?,
                lockHasAccessory = second as AssignedLock?
            )
        }

        // Emits one lazy-list item per visible entry, with a null key. The count, the content-type
        // lambda and the row content all read the same items snapshot.
        2 -> {
            val scope = arg as androidx.compose.foundation.lazy.LazyListScope
            val items = (second as ItemListState).visibleItems()
            val size = items.size
            val contentType = ItemTypeLambda(items, 3)
            val onClick = first as (Any?) -> Any?
            val itemContent = ItemRowContent(items, onClick, 0)
            app.ui4.LazyListCalls.items(scope, size, null, contentType, androidx.compose.runtime.internal.composableLambdaInstance(-632812321, true, itemContent))
            Unit
        }

        // Launches QR processing in viewModelScope, so it is cancelled when the view model is
        // cleared; branch 4 does the same for the setup view model.
        3 -> {
            val vm = second as QrScanViewModel
            val qrCode = first as XLQrCode
            vm.viewModelScope.launch { vm.processQrCode(qrCode) }
            Unit
        }

        4 -> {
            val vm = second as LockSetupViewModel
            val qrCode = first as XLQrCode
            vm.viewModelScope.launch { vm.processQrCode(qrCode) }
            Unit
        }

        // arg is the chosen option value and first supplies the config item id; a
        // LockOptionCallback built on the same view model is passed into applyOption.
        5 -> {
            val value = arg as Int
            val id = (first as XLConfigItem).id
            val vm = second as LockOptionViewModel
            val callback = LockOptionCallback(vm, 1)
            vm.viewModelScope.launch { vm.applyOption(id, value, callback) }
            Unit
        }

        // Same emission as branch 2, but for a SelectionListState, with 5 and 1 passed to the type
        // and row lambdas instead of 3 and 0.
        6 -> {
            val scope = arg as androidx.compose.foundation.lazy.LazyListScope
            val items = (second as SelectionListState).visibleItems()
            val size = items.size
            val contentType = ItemTypeLambda(items, 5)
            val onClick = first as (Any?) -> Any?
            val itemContent = ItemRowContent(items, onClick, 1)
            app.ui4.LazyListCalls.items(scope, size, null, contentType, androidx.compose.runtime.internal.composableLambdaInstance(-632812321, true, itemContent))
            Unit
        }

        7 -> {
            DisposeCallback(second as MutableState<*>, first as androidx.compose.foundation.interaction.MutableInteractionSource, 0)
        }

        // Places the child at x 0 and at a y truncated toward zero from the offset: 12.7 gives y
        // 12, and -3.9 gives y -3.
        8 -> {
            val placementScope = arg as androidx.compose.ui.layout.Placeable.PlacementScope
            val y = (first as OffsetState).offset().toInt()
            with(placementScope) { (second as androidx.compose.ui.layout.Placeable).place(0, y, 0.0f) }
            Unit
        }

        // Turns the scanner on when the effect starts, then refreshes without forcing in
        // AppCoroutineScope rather than a view-model scope. The returned LockDetailStopEffect is
        // the effect's result and is built with the same scanner and controller.
        9 -> {
            val effectScope = arg as androidx.compose.runtime.DisposableEffectScope
            val scanController = second as ScanController
            scanController.setActive(true)
            val controller = first as LockDetailController
            AppCoroutineScope.scope.launch { controller.refresh(false) }
            LockDetailStopEffect(effectScope, scanController, controller)
        }

        // Copies the four status fields and the captured screen state; all other fields are kept
        // from arg.
        10 -> {
            val status = second as LockStatus
            (arg as LockDetailState).copy(
                lockState = status.lockState,
                monitoringMode = status.monitoringMode,
                shackleErrorFlags = status.shackleErrorFlags,
                specificFlags = status.specificFlags,
                screenState = first as ScreenStates
            )
        }

        11 -> {
            (arg as LockDetailState).copy(
                formFactor = (second as XLProductInfo).formFactor,
                screenState = first as ScreenStates
            )
        }

        // A null keyboard controller only skips hiding; the geofence update is launched either
        // way.
        12 -> {
            val enabled = arg as Boolean
            val keyboardController = second as androidx.compose.ui.platform.SoftwareKeyboardController?
            if (keyboardController != null) {
                keyboardController.hide()
            }
            val vm = first as GeofenceViewModel
            vm.viewModelScope.launch { vm.setGeofenceEnabled(enabled) }
            Unit
        }

        // The new geofence comes from the view model's current live state, not from arg, with only
        // the name replaced.
        13 -> {
            (arg as GeofenceUiState).copy(
                geofence = (second as GeofenceViewModel).liveState.value.geofence.copy(name = first as String)
            )
        }

        // Same derivation as branch 13, replacing latitude and longitude with the captured map
        // position.
        14 -> {
            val geofence = (second as GeofenceViewModel).liveState.value.geofence
            val position = first as LatLng
            (arg as GeofenceUiState).copy(
                geofence = geofence.copy(
                    latitude = position.latitude,
                    longitude = position.longitude
                )
            )
        }

        15 -> {
            val checked = arg as Boolean
            val nextAllowed = second as LongRef
            val currentMillis = System.currentTimeMillis()
            // Ignores repeated calls within 200 ms
            if (currentMillis > nextAllowed.element) {
                // Example: with element 0, a call at 1000 ms runs and moves element to about 1200.
                // A call at 1150 is skipped and leaves element unchanged, and a call at 1201 runs.
                nextAllowed.element = System.currentTimeMillis() + 200
                (first as (Boolean) -> Unit).invoke(checked)
            }
            Unit
        }

        16 -> {
            (second as androidx.compose.ui.focus.FocusManager).clearFocus()
            (first as () -> Unit).invoke()
            Unit
        }

        // arg maps each requested permission to whether it was granted, and the factory reduces
        // that map, together with the context, to one outcome.
        17 -> {
            val permissions = arg as Map<String, Boolean>
            val context = first as Context
            val permissionResult = PermissionResult.buildPermissionResult(permissions, context)
            val manager = second as InvitationViewModel
            when (permissionResult) {
                PermissionGranted -> {
                    // Pairing starts only when no job is stored, so repeated grants while pairJob
                    // holds a job do not start a second pairing.
                    if (manager.pairJob == null) {
                        manager.pairJob = manager.viewModelScope.launch { manager.pairInvitation() }
                    }
                }

                is PermissionDeclinedPermanently -> {
                    // A permanent decline shows the permissions dialog listing the declined
                    // permissions, with an ActionHandler on the context as its action.
                    val settingsAction = ActionHandler(context, 12)
                    val declinedPermissions = permissionResult.declinedPermissions
                    manager.dialogManager.showPermissionsDialog(true, declinedPermissions, settingsAction, null)
                }

                is PermissionDeclined -> {
                    manager.navigator.navigate(null)
                }
            }
            Unit
        }

        // Ignores arg and rebuilds the state from the view model's current live state with the
        // lock replaced.
        18 -> {
            (second as CylinderSettingsViewModel).liveState.value.copy(lock = first as CylinderDto)
        }

        19 -> {
            val keypadCode = arg as String
            val viewModel = first as KeypadCodeViewModel
            val context = second as Context
            val product = viewModel.product
            val text = context.getString(
                2131824262,
                context.getString(ProductNames.nameRes(product)),
                keypadCode
            )
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                setType("text/plain")
                putExtra(Intent.EXTRA_TEXT, text)
            }

            val shareIntent = Intent.createChooser(sendIntent, context.getString(2131824208))
            // startActivity does not wait for the chooser, so navigation to device details follows
            // as soon as the share sheet opens.
            context.startActivity(shareIntent)
            val route = routeOf(Screen.DeviceDetails::class)
            viewModel.navigator.navigate(NavigateTo(route))
            Unit
        }

        // Removes the captured schedule from the view model's current list rather than from the
        // list in arg.
        20 -> {
            (arg as ScheduleListState).copy(
                scheduleEntities = app.continuation.CollectionCalls.minus(
                    (second as ScheduleListViewModel).liveState.value.scheduleEntities,
                    first as ScheduleEntity
                )
            )
        }

        // The Boolean is only cast, not used; the captured handler then receives the captured
        // notification.
        21 -> {
            arg as Boolean
            (second as (BackendPushNotification) -> Unit).invoke(first as BackendPushNotification)
            Unit
        }

        22 -> {
            (arg as ScheduleSettingsState).copy(
                scheduleEntity = (second as ScheduleSettingsViewModel).liveState.value.scheduleEntity.copy(
                    name = first as String
                )
            )
        }

        23 -> {
            val bitmap = arg as androidx.compose.ui.graphics.ImageBitmap
            val image = first as Screen.CropImage
            val viewModel = second as ProfileViewModel
            val imagePath = image.imagePath
            // The save runs in AppCoroutineScope, not in the profile view model's scope, using the
            // path from the crop-image screen.
            AppCoroutineScope.scope.launch { viewModel.saveImage(bitmap, imagePath) }
            Unit
        }

        24 -> {
            val scope = arg as androidx.compose.foundation.lazy.LazyListScope
            val users = (second as BridgeAdminsState).users
            val size = users.size
            val contentType = ContentTypeLambda(4, users)
            val onClick = first as (Any?) -> Any?
            val itemContent = ItemContentLambda(1, users, onClick)
            app.ui4.LazyListCalls.items(scope, size, null, contentType, androidx.compose.runtime.internal.composableLambdaInstance(-632812321, true, itemContent))
            Unit
        }

        // Launches removal of the captured sharing in viewModelScope; branch 26 does the same for
        // an access user.
        25 -> {
            val viewModel = second as RalnoRixViewModel
            val sharing = first as BridgeAdminSharing
            viewModel.viewModelScope.launch {
                viewModel.removeSharing(
                    sharing = sharing,
                )
            }
            Unit
        }

        26 -> {
            val viewModel = second as RalnoRixViewModel
            val user = first as RalnoRixUserDto
            viewModel.viewModelScope.launch {
                viewModel.removeAccessUser(
                    user = user,
                )
            }
            Unit
        }

        else -> throw IllegalArgumentException("No action for switchId $switchId")
    }
}
