/*
 * Packs many small UI callbacks into one class. An integer kind, chosen at construction, picks the
 * branch that the zero-argument invoke runs, and two captured values supply that branch's inputs.
 * Most branches cast first to a function and pass it second. Others clear a flag and navigate,
 * reset transient UI state in a holder, start loading coroutines, or derive a value such as a
 * snapped slider step or a list of map paths. The one-argument invoke ignores kind and always
 * turns the Dp held in first into a horizontal pixel offset.
 */
package app.collection2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.abus.ui.ActionLambda
import app.abus.ui.ResourcePair
import app.account.ui.LockItemData
import app.account.ui.DeviceListViewModel
import app.devicedetails.MapScreenState
import app.taldezo.DeviceViewModel
import app.taldezo.TaldeZoViewModel
import app.taldezo.ProceedViewModel
import app.infostream.InfoStreamViewModel
import app.layout.LayoutState
import app.lock.ui.AccessItem
import app.lock.ui.LockDetailViewModel
import app.lock.ui3.SliderState
import app.ralvorix.button.RalvoRixButton
import app.ralvorix.button.PinStateCollector
import app.ralvorix.button.RalvoRixButtonViewState
import androidx.compose.ui.unit.Density
import app.ui3.CustomTabsHelper
import androidx.navigation.NavController
import app.web.openCustomTab
import com.bravenex.ralsarix.activity.ActivityViewModel
import com.bravenex.ralsarix.activity.ComposeMainActivity
import com.bravenex.ralsarix.core.database.DeviceId
import com.bravenex.ralsarix.core.database.entity.CollectionEntity
import com.bravenex.ralsarix.core.database.entity.DevicePositionEntity
import com.bravenex.ralsarix.core.database.entity.SharingEntity
import com.bravenex.ralsarix.core.dto.BasicBridgeDto
import com.bravenex.ralsarix.core.dto.Coordinates
import com.bravenex.ralsarix.core.dto.DeviceGpsPath
import com.bravenex.ralsarix.core.dto.EmailInvitation
import com.bravenex.ralsarix.core.dto.ObteLioDto
import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.ralsarix.manager.DialogContent
import com.bravenex.ralsarix.manager.SnackbarMessage
import com.bravenex.ralsarix.manager.SoundState
import com.bravenex.ralsarix.manager.ToastManager
import com.bravenex.ralsarix.manager.ToastState
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.login.TwoFactorAuthConfig
import com.bravenex.xlock.dto.LockState
import com.bravenex.xlockprotocol.dto.MonitoringMode
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import com.bravenex.ralsarix.screen.invoke

/**
 * Zero-argument callback whose behaviour is selected by [kind];
 * [first] and [second] are the values it captured.
 */
class CallbackInvoker : () -> Any?, (Any?) -> Any? {
    /**
     * Selects the branch of the zero-argument invoke. Values 0 to 28 have their own branches, and
     * any other value falls through to the button branch. The casts in each branch assume first
     * and second match it, and a mismatch throws ClassCastException at call time.
     */
    val kind: Int
    val first: Any?
    val second: Any?

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Fixes kind 10, so the view model's dialog is always dismissed before the action runs.
     */
    constructor(viewModel: LockDetailViewModel, action: () -> Unit) {
        this.kind = 10
        this.first = viewModel
        this.second = action
    }

    /**
     * The one-argument form: kind 6 is a swipe row's content offset (ActionButtons.showDeleteButton),
     * the animated width of the delete button in [first], in whole pixels along x.
     */
    constructor(state: androidx.compose.runtime.State<*>, kind: Int) : this(kind, state, null)

    /**
     * Reads the State when invoked, not when built, so each call sees the current animated width.
     * For example, 48.dp at density 2.0 gives IntOffset(96, 0). The kind field plays no part here.
     */
    override fun invoke(p1: Any?): Any? {
        val density = p1 as Density
        val width = (first as androidx.compose.runtime.State<*>).value as androidx.compose.ui.unit.Dp
        return androidx.compose.ui.unit.IntOffset(with(density) { width.roundToPx() }, 0)
    }

    /**
     * Returns Unit from every branch except 21 and 28, which return a Dp and a list of paths.
     */
    override fun invoke(): Any? {
        when (kind) {
            // Reads isNewCollection at call time, so the action gets the value held by the
            // captured state when the callback fires.
            0 -> {
                val it = second as CollectionViewState
                val v = it.isNewCollection
                val action = first as (Boolean) -> Unit
                action.invoke(v)
            }
            // Sets the flag false before navigating to Home. Kinds 2 and 3 do the same with other
            // view models and their navigators.
            1 -> {
                val viewModel = first as TaldeZoViewModel
                val state = second as MutableState<Boolean>
                state.value = false
                viewModel.appNavigator.navigate(Screen.Home())
            }
            2 -> {
                val viewModel = first as ProceedViewModel
                val state = second as MutableState<Boolean>
                state.value = false
                viewModel.appNavigator.navigate(Screen.Home())
            }
            3 -> {
                val viewModel = first as DeviceViewModel
                val state = second as MutableState<Boolean>
                state.value = false
                viewModel.navigator.navigate(Screen.Home())
            }
            // Like kinds 4 through 7, 9, 16, 17, 19, 20, 22 and 26, this branch only casts first
            // to a one-argument function and passes it second.
            4 -> {
                val action = first as (ResourcePair) -> Unit
                val pair = second as ResourcePair
                action.invoke(pair)
            }
            5 -> {
                val action = first as (MonitoringMode) -> Unit
                val mode = second as MonitoringMode
                action.invoke(mode)
            }
            6 -> {
                val action = first as (AccessItem) -> Unit
                val item = second as AccessItem
                action.invoke(item)
            }
            7 -> {
                val action = first as (SharingEntity) -> Unit
                val entity = second as SharingEntity
                action.invoke(entity)
            }
            // Runs the action only when the fused state is Locked, OpenAndLocked or Undefined. Any
            // other state makes the call a no-op.
            8 -> {
                val lock = first as LockDto
                val state = lock.fusedLockState
                if (state == LockState.Locked || state == LockState.OpenAndLocked || state == LockState.Undefined) {
                    val action = second as () -> Unit
                    action.invoke()
                }
            }
            9 -> {
                val action = first as (LockDto) -> Unit
                val lock = second as LockDto
                action.invoke(lock)
            }
            10 -> {
                val viewModel = first as LockDetailViewModel
                val action = second as () -> Unit
                viewModel.dialogManager.dismiss(null)
                action.invoke()
            }
            // Installs the current NavController on the navigator, then a dispatcher built from
            // the same activity and controller, so both refer to one controller.
            11 -> {
                val viewModel = first as ComposeMainActivity
                val current = second as NavController
                viewModel.appNavigator.navController = current
                viewModel.appNavigator.dispatcher = ActionLambda(6, viewModel, current) as ((NavController) -> Unit) -> Unit
            }
            // Clears the sound state only when the captured state is enabled. Kind 13 does the
            // same for the toast state.
            12 -> {
                val state = first as SoundState
                if (state.enabled) {
                    val holder = second as UiStateHolder
                    holder.setSoundState(null)
                }
            }
            13 -> {
                val state = first as ToastState
                if (state.enabled) {
                    val holder = second as UiStateHolder
                    holder.setToastState(null)
                }
            }
            14 -> {
                // Runs the dialog's content factory only if it is non-null, then clears the
                // confirm state. The factory therefore runs while that state is still set.
                val dialog = first as DialogContent
                val holder = second as UiStateHolder
                dialog.contentFactory?.invoke()
                holder.confirmState.value = null
            }
            15 -> {
                // Calls the message's logger, then dismisses the snackbar currently shown. When no
                // snackbar is shown, nothing is dismissed.
                val message = first as SnackbarMessage
                val manager = second as ToastManager
                message.logger.invoke()
                manager.snackbarHostState.currentSnackbarData?.dismiss()
            }
            16 -> {
                val action = first as (BasicBridgeDto) -> Unit
                val dto = second as BasicBridgeDto
                action.invoke(dto)
            }
            17 -> {
                val action = first as (ObteLioDto) -> Unit
                val dto = second as ObteLioDto
                action.invoke(dto)
            }
            18 -> {
                // Starts the scan and the device load as two separate coroutines, so neither waits
                // for the other. It then handles a parsed link invitation only if savedState holds
                // one under linkInvitation.
                val viewModel = first as DeviceListViewModel
                val activityViewModel = second as ActivityViewModel
                viewModel.viewModelScope.launch { viewModel.scanScreens() }
                viewModel.viewModelScope.launch { viewModel.loadDevices() }
                val result = activityViewModel.savedState.get<ActivityViewModel.ParseIntentResult>("linkInvitation")
                if (result != null) activityViewModel.handleParsedIntent(result, true)
            }
            19 -> {
                val action = first as (EmailInvitation) -> Unit
                val invitation = second as EmailInvitation
                action.invoke(invitation)
            }
            20 -> {
                val action = first as (CollectionEntity) -> Unit
                val entity = second as CollectionEntity
                action.invoke(entity)
            }
            21 -> {
                // Converts the layout's pixel size to Dp with the captured density. For example,
                // 300 px at density 2.0 gives 150.dp.
                val density = first as Density
                val layout = second as LayoutState
                return with(density) { layout.layoutInfo().size.toDp() }
            }
            22 -> {
                val action = first as (LockItemData) -> Unit
                val device = second as LockItemData
                action.invoke(device)
            }
            23 -> {
                // Sets the device list's loading flag before popping the back stack through the
                // other view model's navigator.
                val viewModel = first as DeviceListViewModel
                val viewModel2 = second as InfoStreamViewModel
                viewModel.isLoadingState.value = true
                viewModel2.appNavigator.popBackStack(null)
            }
            24 -> {
                // Opens the captured url in a custom tab. The second argument passed along with it
                // is a constant string.
                val context = first as Context
                val url = second as String
                openCustomTab(context, "https://one.lockvendor.example", url)
            }
            25 -> {
                // Releases the helper before running the action.
                val helper = first as CustomTabsHelper
                val action = second as () -> Unit
                CustomTabsHelper.release(helper)
                action.invoke()
            }
            26 -> {
                val action = first as (TwoFactorAuthConfig) -> Unit
                val config = second as TwoFactorAuthConfig
                action.invoke(config)
            }
            27 -> {
                // Snaps the slider value to a multiple of steps. For example, value 23 with steps
                // 5 gives 23 / 5 = 4.6, which rounds to 5, and 5 × 5 = 25 is passed to the action.
                val action = first as (Int) -> Unit
                val state = second as SliderState
                action.invoke((state.getCurrentValue() / state.steps).roundToInt() * state.steps)
            }
            28 -> {
                val state = first as MutableState<MapScreenState>
                val defaultScreen = second as Screen.DeviceDetails
                // groupBy keeps first-appearance order of device ids and the input order of
                // positions within each path; an empty list yields no paths.
                // MapScreenState types positionPaths as DeviceGpsPath, but ListUpdateFunction
                // kind 10 fills it with the stored DevicePositionEntity rows this groups.
                val positions = (state.value.positionPaths as List<*>).map { it as DevicePositionEntity }
                val groups = positions.groupBy { it.deviceId }
                // Turns each device group into one path. Only the path whose id equals the default
                // screen's lock id is marked active, and every path shares the current lock's
                // location.
                return groups.map { (deviceId, positions) ->
                    DeviceGpsPath(
                        coordinates = positions.map { Coordinates(it.latitude, it.longitude) },
                        deviceLocation = state.value.lockDto.latLng,
                        active = defaultScreen.lockDto.id == deviceId,
                        id = deviceId,
                    )
                }
            }
            else -> {
                // Handles any kind without its own branch. It starts a PIN state collector in the
                // button's scope only when the button's current state equals the captured view
                // state.
                val button = second as RalvoRixButton
                val state = button.state
                if ((first as RalvoRixButtonViewState) == state) {
                    val collector = PinStateCollector(button, null)
                    button.scope.launch { collector.run() }
                }
            }
        }
        return Unit
    }
}
