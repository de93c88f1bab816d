/*
 * Turns a single-argument call into an action on one of several view models, chosen by caseIndex.
 * Each branch casts the bound receiver and the argument p to the types it expects. It then updates
 * state, navigates, shows a toast or launches a job in the receiver's viewModelScope. Because
 * FunctionReferenceImpl holds the receiver, one class serves many bindings, but the caseIndex
 * given at construction must match the receiver's real type or the cast throws ClassCastException.
 */
package app.collection2

import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import app.account.ui.LockItemData
import app.account.ui.DeviceListViewModel
import app.fingerprint.FingerprintListAdminViewModel
import app.lock.BridgeSelectedJob
import app.lock.ItemActionJob
import app.lock.ui.LockViewModel
import app.lock.LockDetailsWhenMappings
import app.login.LoginViewModel
import app.login.LoginStateReducer
import app.login.PasswordResetLoginJob
import app.login.VerifyCodeJob
import app.map.LockMapViewModel
import app.tracing.StartupTrace
import com.bravenex.ralsarix.core.database.entity.CollectionEntity
import com.bravenex.ralsarix.core.dto.AlarmNotificationPayload
import com.bravenex.ralsarix.core.dto.BasicBridgeDto
import com.bravenex.ralsarix.core.dto.EmailInvitation
import com.bravenex.ralsarix.core.dto.ObteLioDto
import com.bravenex.ralsarix.core.dto.accessory.Accessory
import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.ralsarix.dto.FingerprintActionDto
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.navigation.Screen.Dialogs.AlarmNotification
import com.bravenex.ralsarix.screen.keycard.KeycardViewModel
import com.bravenex.ralsarix.screen.login.TwoFactorAuthConfig
import app.login.TwoFactorLoginJob
import com.bravenex.xlockprotocol.dto.LockCommandResult
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

/**
 * Bound function reference to a view model action; [caseIndex] selects which action runs.
 */
public final class ViewModelActionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val caseIndex: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    /**
     * Results come back only as side effects on the receiver. Launched jobs are not awaited, so
     * invoke can return before they finish.
     */
    override fun invoke(p: Any?): Any? {
        // Index 10 has no branch of its own, so it reaches the else branch along with every index
        // below 0 or above 28.
        when (caseIndex) {
            // Branches 0 to 8 each wrap the String p with a fixed tag that can differ from the
            // index. For example, 0 gives 8, 2 gives 3, 4 gives 0, 6 gives 2 and 8 gives 9, while
            // 1, 5 and 7 keep their own value.
            0 -> {
                (this.receiver as CollectionViewModel)
                    .updateState(WrappedCollection((this.receiver as CollectionViewModel), p as String, 8))
            }
            1 -> {
                (this.receiver as CollectionViewModel)
                    .updateState(WrappedCollection((this.receiver as CollectionViewModel), p as String, 1))
            }
            2 -> {
                (this.receiver as CollectionViewModel)
                    .updateState(WrappedCollection((this.receiver as CollectionViewModel), p as String, 3))
            }
            3 -> {
                (this.receiver as CollectionViewModel)
                    .updateState(WrappedCollection((this.receiver as CollectionViewModel), p as String, 4))
            }
            4 -> {
                (this.receiver as CollectionViewModel)
                    .updateState(WrappedCollection((this.receiver as CollectionViewModel), p as String, 0))
            }
            5 -> {
                (this.receiver as CollectionViewModel)
                    .updateState(WrappedCollection((this.receiver as CollectionViewModel), p as String, 5))
            }
            6 -> {
                (this.receiver as CollectionViewModel)
                    .updateState(WrappedCollection((this.receiver as CollectionViewModel), p as String, 2))
            }
            7 -> {
                (this.receiver as CollectionViewModel)
                    .updateState(WrappedCollection((this.receiver as CollectionViewModel), p as String, 7))
            }
            8 -> {
                (this.receiver as CollectionViewModel)
                    .updateState(WrappedCollection((this.receiver as CollectionViewModel), p as String, 9))
            }
            9 -> {
                // A non-Boolean p throws here, before the state is read.
                val flag = p as Boolean
                val viewModel = this.receiver as CollectionViewModel
                val collection = viewModel.liveState.value.newEntity
                // When the current state has no new entity, nothing is saved and the flag is
                // dropped without any error.
                if (collection != null) {
                    // The save runs in viewModelScope, so it is cancelled together with the view
                    // model and may still be running after invoke returns.
                    viewModel.viewModelScope.launch(
                        block = SaveCollectionJob(viewModel, collection, flag, null),
                    )
                }
            }
            // Branches 11 and 15 start different jobs on the same LockItemData. Which job a
            // binding runs is fixed by its caseIndex.
            11 -> {
                (this.receiver as DeviceListViewModel).viewModelScope.launch(
                    block = LockItemPrimaryJob((this.receiver as DeviceListViewModel), p as LockItemData, null),
                )
            }
            // Branches 12 to 14 navigate at once, using p as the screen argument, and do not touch
            // state.
            12 -> {
                (this.receiver as DeviceListViewModel)
                    .navigator
                    .navigate(Screen.GetAccessAcceptInvitation(p as EmailInvitation))
            }
            13 -> {
                (this.receiver as DeviceListViewModel)
                    .navigator
                    .navigate(Screen.BridgeDetails(p as ObteLioDto))
            }
            14 -> {
                (this.receiver as DeviceListViewModel)
                    .navigator
                    .navigate(Screen.Collection(p as CollectionEntity))
            }
            15 -> {
                (this.receiver as DeviceListViewModel).viewModelScope.launch(
                    block = LockItemSecondaryJob((this.receiver as DeviceListViewModel), p as LockItemData, null),
                )
            }
            // Branches 16 to 18 replace the state with a copy of its current value. Branches 16
            // and 17 set the copy's first parameter by position, while 18 sets password by name.
            16 -> (this.receiver as KeycardViewModel)
                .setState((this.receiver as KeycardViewModel).liveState.value.copy(p as Boolean))
            17 -> (this.receiver as LoginViewModel)
                .setState((this.receiver as LoginViewModel).liveState.value.copy(p as String))
            18 -> (this.receiver as LoginViewModel)
                .setState((this.receiver as LoginViewModel).liveState.value.copy(password = p as String))
            // Unlike 17 and 18, this branch goes through updateState with a reducer built from p
            // instead of copying the state directly.
            19 -> {
                (this.receiver as LoginViewModel)
                    .updateState(LoginStateReducer(p as String, 0))
            }
            20 -> {
                val config = p as TwoFactorAuthConfig
                val viewModel = this.receiver as LoginViewModel
                // A config of neither listed type matches no branch and does nothing.
                when (config) {
                    is TwoFactorAuthConfig.Default -> {
                        // An email already held by the view model takes priority. config.email is
                        // used only when viewModel.email is null.
                        val email = viewModel.email ?: config.email
                        if (StartupTrace.instance.counter.getAndIncrement() == 0) {
                            SystemClock.uptimeMillis()
                        }
                        viewModel.viewModelScope.launch(
                            block = TwoFactorLoginJob(viewModel, config.password, email, config.validationCode, null),
                        )
                    }
                    is TwoFactorAuthConfig.AfterPasswordReset -> {
                        // The reset path uses only config.email and ignores any email held by the
                        // view model.
                        viewModel.viewModelScope.launch(
                            block = PasswordResetLoginJob(viewModel, config.email, null),
                        )
                    }
                }
            }
            // p is the code to verify. The check runs as a launched job, not inline.
            21 -> {
                (this.receiver as LoginViewModel).viewModelScope.launch(
                    block = VerifyCodeJob((this.receiver as LoginViewModel), p as String, null),
                )
            }
            22 -> {
                // Any value other than -100 picks the first message id, and exactly -100 picks the
                // second. A p that is not a Number throws.
                val messageRes = if ((p as Number).toInt() != -100) 2131821819 else 2131821820
                (this.receiver as LockViewModel)
                    .toastManager
                    .show(messageRes)
            }
            23 -> {
                // This is a nullable cast, so a null result is accepted here and later ends
                // without a toast.
                val result = p as LockCommandResult?
                val viewModel = this.receiver as LockViewModel
                // Branch index of the result in the compiled when-mapping, -1 for null
                val branch = if (result == null) -1 else LockDetailsWhenMappings.resultSwitchMap[result.ordinal]
                // Only mapped branches 1, 2 and 3 show a toast. The -1 used for null, and every
                // other branch, return Unit early.
                val messageRes = when (branch) {
                    1 -> 2131821519
                    2 -> 2131821521
                    3 -> 2131821520
                    else -> return Unit
                }
                viewModel
                    .toastManager
                    .show(messageRes)
            }
            // The accessory screen gets the lock from the current state together with p, so it
            // reflects the state at the moment of the call.
            24 -> {
                (this.receiver as LockViewModel)
                    .navigator
                    .navigate(Screen.AccessoryDetails((this.receiver as LockViewModel).liveState.value.lockDto, p as Accessory))
            }
            // Selecting a bridge runs as a launched job, not as an immediate state change.
            25 -> {
                (this.receiver as LockViewModel).viewModelScope.launch(
                    block = BridgeSelectedJob((this.receiver as LockViewModel), p as BasicBridgeDto, null),
                )
            }
            // The receiver here is LockMapViewModel, unlike the LockViewModel receivers in the
            // neighbouring branches.
            26 -> {
                // The payload carries the lock's id, latitude and longitude, with its second and
                // third fields left null.
                val dto = p as LockDto
                (this.receiver as LockMapViewModel)
                    .navigator
                    .navigate(AlarmNotification(
                        AlarmNotificationPayload(dto.id,
                            null,
                            null,
                            dto.latLng.lat,
                            dto.latLng.lng))
                    )
            }
            // Branches 27 and 28 both launch ItemActionJob with p first and the receiver second,
            // so the two indices behave the same way.
            27 -> {
                (this.receiver as LockViewModel).viewModelScope.launch(
                    block = ItemActionJob(
                        p as Any,
                        (this.receiver as LockViewModel),
                        null,
                    ),
                )
            }
            28 -> {
                (this.receiver as LockViewModel).viewModelScope.launch(
                    block = ItemActionJob(
                        p as Any,
                        (this.receiver as LockViewModel),
                        null,
                    ),
                )
            }
            else -> {
                // Any caseIndex outside 0 to 28 lands here and treats the receiver as a
                // FingerprintListAdminViewModel.
                val dto = p as FingerprintActionDto
                val viewModel = this.receiver as FingerprintListAdminViewModel
                // The lock is found through screenArgs.lockId, not through p, so every fingerprint
                // action on this screen targets the same lock.
                val lock = viewModel.deviceLockRepository.findLock(viewModel.screenArgs.lockId)
                // If no lock is found, the call ends with no navigation and no error.
                if (lock != null) {
                    viewModel
                        .navigator
                        .navigate(Screen.AccessUser(dto.accessUser, lock))
                }
            }
        }
        // Every branch that completes reaches this return, and branch 23's early exit also returns
        // Unit, so invoke always yields Unit.
        return Unit
    }
}
