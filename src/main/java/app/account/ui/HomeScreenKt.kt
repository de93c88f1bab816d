/*
 * Composes the home screen. It reads the device list view model's state, builds the callbacks the
 * content needs, passes everything to homeScreenContent and registers lifecycle callbacks.
 * homeScreen runs inside a restart group, and the whole body is skipped when neither view model
 * changed and the composer may skip. Otherwise, each callback sits in its own replace group, is
 * created on first composition and is rebuilt only when the value it captures changes. That value
 * is viewModel for most callbacks, the Context instance for the context action, and either view
 * model for the start callback. Slots are read by position, so the group order must stay the same
 * on every pass.
 */
package app.account.ui

import actions.ContextAction
import android.content.Context
import app.devicelist.ui.collectAsState
import app.ui3.LifecycleEffects
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import app.ui3.PermissionRequester
import app.collection2.CallbackInvoker
import callbacks.RestartAction
import com.bravenex.ralsarix.activity.ActivityViewModel
import com.bravenex.ralsarix.core.database.entity.CollectionEntity
import com.bravenex.ralsarix.core.dto.EmailInvitation
import com.bravenex.ralsarix.core.dto.ObteLioDto
import com.bravenex.ralsarix.screen.home.CameraItem
import java.time.LocalTime
import kotlin.reflect.KFunction
import kotlinx.coroutines.Dispatchers

fun homeScreen(
    viewModel: DeviceListViewModel,
    activityViewModel: ActivityViewModel,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(350522004)
    // The value 4 marks viewModel as changed and 2 as unchanged; 32 and 16 do the same for
    // activityViewModel. Both results are or-ed into the incoming changed bits.
    val dirty = changed or (if (composer.changed(viewModel)) 4 else 2) or (if (composer.changed(activityViewModel)) 32 else 16)
    // Example: with changed = 0 and neither argument changed, dirty = 2 or 16 = 18, and 18 and
    // 0x13 = 18, so the body is skipped if composer.skipping is true. If viewModel changed, dirty
    // = 4 or 16 = 20, and 20 and 0x13 = 16, so the body runs.
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Permissions are requested before any state is read, on every pass that is not skipped.
        PermissionRequester.RequestPermissions(0, composer)
        val uiStateHolder = viewModel.uiState.collectAsState(Dispatchers.Main.immediate, composer, 0)
        val context = composer.consume(LocalContext) as Context
        // The cast throws if the collected value is null or is not a HomeUiState.
        val uiState = uiStateHolder.value as HomeUiState
        val lockName = viewModel.lockNameState.value
        composer.startReplaceGroup(1849434622)
        var greetingValue = composer.rememberedValue()
        val emptySlot = Composer.Empty
        // Composer.Empty marks a slot that was never written, so the greeting is computed only
        // when this group is first inserted. Nothing ties it to the clock: a screen that stays
        // composed from 11:59 into 12:00 keeps the greeting chosen for hour 11.
        if (greetingValue == emptySlot) {
            greetingValue = timeOfDayGreeting()
            composer.updateRememberedValue(greetingValue)
        }
        val greetingRes = (greetingValue as Number).toInt()
        composer.endReplaceGroup()
        composer.startReplaceGroup(5004770)
        // 0xe keeps bits 1 to 3. With changed = 0, these bits equal 4 when
        // composer.changed(viewModel) was true and 2 otherwise, so this is true only in the first
        // case. It is the key for every callback built from viewModel below.
        val viewModelChanged = (dirty and 0xe) == 4
        var settingsValue = composer.rememberedValue()
        if (viewModelChanged || settingsValue == emptySlot) {
            // This is a reference bound to this viewModel. Keeping it in the slot gives
            // homeScreenContent the same instance on each pass until viewModel changes, and each
            // method reference below follows the same pattern.
            settingsValue = viewModel::navigateToSettingsFragment
            composer.updateRememberedValue(settingsValue)
        }
        val settingsFunction = settingsValue as KFunction<*>
        composer.endReplaceGroup()
        composer.startReplaceGroup(5004770)
        var infoStreamValue = composer.rememberedValue()
        if (viewModelChanged || infoStreamValue == emptySlot) {
            infoStreamValue = viewModel::onInfoStreamAllClicked
            composer.updateRememberedValue(infoStreamValue)
        }
        val infoStreamFunction = infoStreamValue as KFunction<*>
        composer.endReplaceGroup()
        composer.startReplaceGroup(5004770)
        var invitationValue = composer.rememberedValue()
        if (viewModelChanged || invitationValue == emptySlot) {
            invitationValue = viewModel::onInvitationClicked
            composer.updateRememberedValue(invitationValue)
        }
        val invitationFunction = invitationValue as KFunction<*>
        composer.endReplaceGroup()
        composer.startReplaceGroup(5004770)
        var bridgeValue = composer.rememberedValue()
        if (viewModelChanged || bridgeValue == emptySlot) {
            bridgeValue = viewModel::onBridgeClicked
            composer.updateRememberedValue(bridgeValue)
        }
        val bridgeFunction = bridgeValue as KFunction<*>
        composer.endReplaceGroup()
        composer.startReplaceGroup(5004770)
        var addProductValue = composer.rememberedValue()
        if (viewModelChanged || addProductValue == emptySlot) {
            addProductValue = viewModel::onAddProductClicked
            composer.updateRememberedValue(addProductValue)
        }
        val addProductFunction = addProductValue as KFunction<*>
        composer.endReplaceGroup()
        composer.startReplaceGroup(5004770)
        var collectionAddValue = composer.rememberedValue()
        if (viewModelChanged || collectionAddValue == emptySlot) {
            collectionAddValue = viewModel::onCollectionAddClicked
            composer.updateRememberedValue(collectionAddValue)
        }
        val collectionAddFunction = collectionAddValue as KFunction<*>
        composer.endReplaceGroup()
        // These values are read from the view model on every pass that is not skipped and are
        // passed straight to homeScreenContent.
        val cameraState = viewModel.cameraState_ld.value
        val cameraStatus = viewModel.cameraStatusState.value
        composer.startReplaceGroup(5004770)
        var collectionItemValue = composer.rememberedValue()
        if (viewModelChanged || collectionItemValue == emptySlot) {
            collectionItemValue = viewModel::onCollectionItemClick
            composer.updateRememberedValue(collectionItemValue)
        }
        val collectionItemFunction = collectionItemValue as KFunction<*>
        composer.endReplaceGroup()
        val isLoading: Boolean = viewModel.isLoadingState.value
        val cameraNames = viewModel.cameraNameState.value
        composer.startReplaceGroup(5004770)
        var cameraValue = composer.rememberedValue()
        if (viewModelChanged || cameraValue == emptySlot) {
            cameraValue = viewModel::onCameraClicked
            composer.updateRememberedValue(cameraValue)
        }
        val cameraFunction = cameraValue as KFunction<*>
        composer.endReplaceGroup()
        composer.startReplaceGroup(5004770)
        var cameraReconnectValue = composer.rememberedValue()
        if (viewModelChanged || cameraReconnectValue == emptySlot) {
            cameraReconnectValue = viewModel::onCameraReconnectClicked
            composer.updateRememberedValue(cameraReconnectValue)
        }
        val cameraReconnectFunction = cameraReconnectValue as KFunction<*>
        composer.endReplaceGroup()
        // Each stored KFunction is a bound method reference, which also implements the function
        // type it is cast to here.
        val onSettings = settingsFunction as () -> Unit
        val onInfoStreamAll = infoStreamFunction as () -> Unit
        val onInvitation = invitationFunction as (EmailInvitation) -> Unit
        composer.startReplaceGroup(5004770)
        var lockClickValue = composer.rememberedValue()
        if (viewModelChanged || lockClickValue == emptySlot) {
            // With action 0, ItemActionHandler casts its argument to LockItemData and calls
            // viewModel.onLockClicked with the item's id.
            lockClickValue = ItemActionHandler(viewModel, 0)
            composer.updateRememberedValue(lockClickValue)
        }
        val onLockClick = lockClickValue as (LockItemData) -> Unit
        composer.endReplaceGroup()
        val onBridge = bridgeFunction as (ObteLioDto) -> Unit
        val onAddProduct = addProductFunction as () -> Unit
        composer.startReplaceGroup(5004770)
        // changedInstance compares the Context by identity, so a different Context object rebuilds
        // the action even if it is equal to the old one. viewModel is not a key here.
        val contextChanged = composer.changedInstance(context)
        var contextActionValue = composer.rememberedValue()
        if (contextChanged || contextActionValue == emptySlot) {
            contextActionValue = ContextAction(context, 1)
            composer.updateRememberedValue(contextActionValue)
        }
        val onContextAction = contextActionValue as () -> Unit
        composer.endReplaceGroup()
        val onCollectionAdd = collectionAddFunction as () -> Unit
        val onCollectionItem = collectionItemFunction as (CollectionEntity) -> Unit
        composer.startReplaceGroup(5004770)
        var viewModelActionValue = composer.rememberedValue()
        if (viewModelChanged || viewModelActionValue == emptySlot) {
            // ResetFlagAction is built with code 0 here and with code 1 for the stop callback
            // below. The two instances live in separate slots.
            viewModelActionValue = ResetFlagAction(viewModel, 0)
            composer.updateRememberedValue(viewModelActionValue)
        }
        val onViewModelAction = viewModelActionValue as () -> Unit
        composer.endReplaceGroup()
        // All state values and callbacks go to homeScreenContent in this fixed positional order,
        // with 24576 as its changed bits.
        homeScreenContent(
            uiState, cameraState, cameraStatus, lockName, greetingRes,
            isLoading, cameraNames, onSettings,
            onInfoStreamAll, onInvitation,
            onLockClick,
            onBridge,
            onAddProduct,
            onContextAction,
            onCollectionAdd,
            onCollectionItem,
            onViewModelAction,
            cameraFunction as (CameraItem) -> Unit,
            cameraReconnectFunction as (CameraItem) -> Unit,
            composer, 24576
        )
        val startEvent = Lifecycle.Event.ON_START
        composer.startReplaceGroup(-1633490746)
        // CallbackInvoker captures both view models, so it is rebuilt when either one changes.
        // 0x70 masks bits 4 to 6, which equal 32 when h(activityViewModel) was true.
        val startChanged = ((dirty and 0x70) == 32) or viewModelChanged
        var startValue = composer.rememberedValue()
        if (startChanged || startValue == emptySlot) {
            // The start callback is a CallbackInvoker built with code 18 and both view models.
            startValue = CallbackInvoker(18, viewModel, activityViewModel)
            composer.updateRememberedValue(startValue)
        }
        val onStart = startValue as () -> Unit
        composer.endReplaceGroup()
        // onStart is registered for ON_START, and the stop callback below is registered for
        // ON_STOP in the same way.
        LifecycleEffects.LifecycleEffect(startEvent, null, onStart, composer, 6)
        val stopEvent = Lifecycle.Event.ON_STOP
        composer.startReplaceGroup(5004770)
        var stopValue = composer.rememberedValue()
        if (viewModelChanged || stopValue == emptySlot) {
            stopValue = ResetFlagAction(viewModel, 1)
            composer.updateRememberedValue(stopValue)
        }
        val onStop = stopValue as () -> Unit
        composer.endReplaceGroup()
        LifecycleEffects.LifecycleEffect(stopEvent, null, onStop, composer, 6)
        composer.startReplaceGroup(5004770)
        var resumeValue = composer.rememberedValue()
        if (viewModelChanged || resumeValue == emptySlot) {
            // Action 1 selects the non-click branch of ItemActionHandler, which expects the
            // LifecycleResumePauseEffectScope passed to it by LifecycleResumeEffect.
            resumeValue = ItemActionHandler(viewModel, 1)
            composer.updateRememberedValue(resumeValue)
        }
        // The cast matches ItemActionHandler's declared supertype, Function1<Any?, Any?>.
        val onResume = resumeValue as Function1<Any?, Any?>
        composer.endReplaceGroup()
        LifecycleEffects.LifecycleResumeEffect(null, onResume, composer, 6)
    }
    // endRestartGroup may return null, and then no restart action is registered. Otherwise, the
    // RestartAction given to updateScope carries the original changed value and both view models.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RestartAction(changed, 6, viewModel, activityViewModel))
    }
}

// Returns the string resource of the greeting matching the current hour.
fun timeOfDayGreeting(): Int {
    // Both ranges are inclusive. Hours 5 to 11 and 12 to 16 select the first two resources, and
    // hours 0 to 4 and 17 to 23 fall through to the last one.
    val morning: IntRange = 5..11
    val afternoon: IntRange = 12..16
    val hour = LocalTime.now().hour
    // Example: at 14:30 the hour is 14, which fails 14 <= 11 but passes the afternoon test. At
    // 4:00 the hour is 4, which fails both tests, so the last id is returned.
    if (hour <= morning.last && 5 <= hour) {
        return 2131821139
    }
    if (hour <= afternoon.last && 12 <= hour) {
        return 2131821137
    }
    return 2131821138
}
