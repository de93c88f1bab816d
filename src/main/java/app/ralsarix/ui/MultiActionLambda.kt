/*
 * Routes many unrelated UI callbacks through one Function1 class. The constructor fixes kind,
 * target and extra, and each invoke call casts p1, target and extra to the types that kind
 * expects. Depending on the kind, a branch sets a MutableState, navigates through a view model,
 * launches a coroutine in a viewModelScope, draws on a Compose draw scope, or returns a new
 * immutable state copy. Kinds 1, 2 and 12 return their computed value, and every other branch
 * falls through to return Unit. A wrong pairing of kind and arguments fails at the first cast.
 */
package app.ralsarix.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.account.AccountField
import app.account.AccountFormState
import app.abus.ui.ActionHandler
import app.bridge.wizard.AllowRemoteAccessViewModel
import app.bridge.wizard.RemoteAccessUser
import app.camera.session.AuthorizationState
import app.camera3.CameraInfo
import app.camera3.CameraRenameCoroutine
import app.camera3.CameraWizardManualViewModel
import app.canvas.CanvasDrawScope
import app.coroutines.CoroutineLauncher
import app.onboarding2.CardItem
import app.onboarding2.CylinderTutorialState
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.CacheDrawScope
import app.graphics.BorderStrokeDefaults
import app.lock.ui5.DismissAction
import app.lock.ui5.LockWizardViewModel
import app.lock.ui5.QrCodeLockContinuation
import lockaccess.DispatchingAction
import app.navigation.PopExtras
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.permissions.DefaultPermissionHelper.instance as DefaultPermissionHelper
import app.permissions.PermissionDeclined
import app.permissions.PermissionDeclinedPermanently
import app.permissions.PermissionHelper
import app.validation.ValidationState
import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.screen.bridge.details.BridgeRebootViewModel
import com.bravenex.ralsarix.screen.bridge.details.RebootBridgeCoroutine
import com.bravenex.ralsarix.screen.bridge.wizard.BridgeSelectLockViewModel
import com.bravenex.ralsarix.screen.bridge.wizard.BridgeWizardViewModel
import com.bravenex.ralsarix.screen.tutorial.cylinder.MeasureCylinderTutorialViewModel
import com.bravenex.ralsarix.screen.wizard.WizardStartViewModel
import com.bravenex.xlock.exception.NotConnectedException

/**
 * One Function1 implementation shared by many callbacks; [kind] selects the behaviour,
 * [target] and [extra] hold the captured values.
 */
class MultiActionLambda(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val extra: Any?) : Function1<Any?, Any> {
    /**
     * p1 is whatever the caller hands this callback, and its expected type differs per kind. Some
     * kinds only type-check p1 and never read its value.
     */
    override fun invoke(p1: Any?): Any {

        when (this.kind) {
            0 -> {
                val newSelection = p1
                // The captured extra goes first and the new value second, and the whole state
                // value is replaced rather than changed in place. For example, extra = 3 and p1 =
                // "b" set the state to (3, "b").
                val edit = Pair(extra, newSelection)
                (this.target as MutableState<Any?>).value = edit
            }

            1 -> {
                val scope = p1 as CacheDrawScope
                // extra is called on every invoke, not once at construction, so target always
                // receives the value current at that call.
                val value = (this.extra as () -> Any?).invoke()
                // target receives both the scope and the computed value, and its result must be a
                // DrawResult or the cast fails.
                return (this.target as (CacheDrawScope, Any?) -> Any?).invoke(scope, value) as DrawResult
            }

            2 -> {
                val accountFormState = p1 as AccountFormState
                val targetField: AccountField = target as AccountField
                val state = extra as ValidationState
                // This when is used as an expression with no else, so every AccountField entry
                // needs its own branch here. Exactly one field state is replaced by the captured
                // ValidationState, and copy carries over the rest. For example, target = CITY
                // changes only cityState.
                val newFormState = when (targetField) {
                    AccountField.FIRSTNAME -> accountFormState.copy(firstNameState = state)

                    AccountField.LASTNAME -> accountFormState.copy(lastNameState = state)

                    AccountField.POSTAL -> accountFormState.copy(postalCodeState = state)

                    AccountField.CITY -> accountFormState.copy(cityState = state)

                    AccountField.ADDRESS -> accountFormState.copy(addressState = state)

                    AccountField.MOBILE -> accountFormState.copy(mobileState = state)

                    AccountField.OLDPASSWORD -> accountFormState.copy(oldPasswordState = state)

                    AccountField.NEWPASSWORD -> accountFormState.copy(newPasswordState = state)

                    AccountField.NEWPASSWORDREPEAT -> {
                        accountFormState.copy(newPasswordRepeatState = state)
                    }

                    AccountField.BIRTHDAY -> accountFormState.copy(birthdayState = state)

                    AccountField.TITLE -> accountFormState.copy(titleState = state)

                    AccountField.SALUTATION -> accountFormState.copy(salutationState = state)

                    AccountField.COUNTRY -> {
                        accountFormState.copy(countryState = state)
                    }
                }
                // A new AccountFormState is returned, and p1 itself is not modified by copy.
                return newFormState
            }


            7 -> {
                // p1 only has to be a Context, and its value is not used.
                p1 as Context
                val error = this.target as Throwable
                val viewModel = this.extra as BridgeRebootViewModel
                // The captured error picks the path. A NotConnectedException calls reboot()
                // directly, and any other Throwable launches RebootBridgeCoroutine in the view
                // model's viewModelScope.
                val isNotConnected = error is NotConnectedException
                if (isNotConnected) {
                    viewModel.reboot()
                } else {
                    CoroutineLauncher.launch(
                        viewModel.viewModelScope,
                        null,
                        RebootBridgeCoroutine(viewModel, null),
                        3
                    )
                }
            }

            8 -> {
                // p1 must be a Boolean but does not affect the call. Only the captured user's
                // userId is passed to target.
                p1 as Boolean
                val userId = extra as RemoteAccessUser
                (target as (AccessUserId) -> Any?).invoke(userId.userId)
            }

            9 -> {
                p1 as Context
                var allowRemoteAccessViewModel: AllowRemoteAccessViewModel =
                    target as AllowRemoteAccessViewModel
                // Navigates with PopExtras to the screen class held in extra, passing false as the
                // second argument.
                allowRemoteAccessViewModel.appNavigator.navigate(PopExtras(extra as kotlin.reflect.KClass<out com.bravenex.ralsarix.navigation.Screen>, false))
            }

            10 -> {
                p1 as Context
                val viewModel: BridgeSelectLockViewModel = target as BridgeSelectLockViewModel
                // Same pop navigation as kind 9, but through BridgeSelectLockViewModel's
                // navigator.
                viewModel.appNavigator.navigate(PopExtras(extra as kotlin.reflect.KClass<out com.bravenex.ralsarix.navigation.Screen>, false))
            }

            11 -> {
                // The Context is only type-checked, and the captured BridgeId goes to
                // finishWithBridge.
                p1 as Context
                (this.target as BridgeWizardViewModel).finishWithBridge(extra as BridgeId)
            }

            12 -> {
                // The incoming state is ignored. The copy starts from the view model's current
                // flow value.
                p1 as CylinderTutorialState
                var value: CylinderTutorialState =
                    (target as MeasureCylinderTutorialViewModel).stateFlow.value

                val existingExtra = extra as CardItem

                // Only cylinderType is replaced with the captured CardItem. Every other field
                // keeps the value read from stateFlow.
                value = value.copy(cylinderType = existingExtra)
                return value
            }

            13 -> {
                val scope = p1 as ContentDrawScope
                // Content is drawn first, so any rectangle drawn below lands on top of it.
                scope.drawContent()
                val authorizationState: AuthorizationState? = target as AuthorizationState?
                val imageBytes = extra as ByteArray?
                when (authorizationState) {
                    // A null state is treated like Authorized. For Authorized, null and
                    // Disconnected a rectangle is always drawn, with a different colour constant
                    // depending on whether imageBytes is null. Connecting draws only when
                    // imageBytes is null.
                    null, AuthorizationState.Authorized -> {
                        if (imageBytes == null) {
                            CanvasDrawScope.drawRect(scope, BorderStrokeDefaults.colorOf(0xFF027EFFL), 0L, 0.0f, null, 126)
                        } else {
                            CanvasDrawScope.drawRect(scope, BorderStrokeDefaults.colorOf(0x99027EFFL), 0L, 0.0f, null, 126)
                        }
                    }

                    // When image bytes are present in this state, nothing is drawn over the
                    // content.
                    AuthorizationState.Connecting -> {
                        if (imageBytes == null) {
                            CanvasDrawScope.drawRect(scope, BorderStrokeDefaults.colorOf(0xFF027EFFL), 0L, 0.0f, null, 126)
                        }
                    }

                    AuthorizationState.Disconnected -> {
                        if (imageBytes == null) {
                            CanvasDrawScope.drawRect(scope, BorderStrokeDefaults.colorOf(0xFF808F9CL), 0L, 0.0f, null, 126)
                        } else {
                            CanvasDrawScope.drawRect(scope, BorderStrokeDefaults.colorOf(0x80808F9CL), 0L, 0.0f, null, 126)
                        }
                    }
                }
            }

            14 -> {
                // p1 maps each requested permission name to whether it was granted.
                // buildPermissionResult combines it with the captured Context into one result.
                val grantedStatus = p1 as Map<String, Boolean>
                val context = extra as Context

                val permissionResult =
                    PermissionHelper.buildPermissionResult(grantedStatus, context)

                val viewModel = target as LockWizardViewModel

                // Possible outcomes: a result equal to the DefaultPermissionHelper instance starts
                // the QR code flow, PermissionDeclinedPermanently shows a dialog, and
                // PermissionDeclined navigates with null. Any other result throws
                // NoWhenBranchMatchedException. PermissionDeclinedPermanently is tested before
                // PermissionDeclined.
                if (permissionResult == DefaultPermissionHelper
                ) {
                    // The QR code and the addAsOwner flag are read from wizardScreen at the moment
                    // the result arrives.
                    val wizardScreen = viewModel.wizardScreen
                    val qrCode = wizardScreen.xlQrCode
                    // The job field prevents a second launch. While viewModel.job is non-null,
                    // another granted result does not start a new QrCodeLockContinuation.
                    if (viewModel.job == null) {
                        viewModel.job =
                            CoroutineLauncher.launch(
                                viewModel.viewModelScope, null,
                                QrCodeLockContinuation(
                                    viewModel,
                                    qrCode,
                                    wizardScreen.addAsOwner,
                                    null
                                ),
                                3
                            )
                    }
                }
                else if (permissionResult is PermissionDeclinedPermanently) {
                    val actionHandler = ActionHandler(context, 18)
                    val callBack = DismissAction(
                        viewModel, 0
                    )
                    val declinedPermissions = permissionResult.declinedPermissions
                    // The dialog receives the permanently declined permissions, an ActionHandler
                    // on the captured context, and a DismissAction on the view model.
                    viewModel.dialogManager.showPermissionDialog(
                        true,
                        declinedPermissions,
                        actionHandler,
                        callBack
                    )
                }

                else if (permissionResult is PermissionDeclined) {
                    viewModel.appNavigator.navigate(null)
                }

                else {
                    throw NoWhenBranchMatchedException()
                }
            }

            15 -> {
                val grantedStatus = p1 as Boolean
                val viewModel = target as WizardStartViewModel
                val context = extra as Context

                // Only BLUETOOTH_CONNECT is checked. The single Boolean from p1 is wrapped in a
                // one-entry map so the same buildPermissionResult call as kind 14 applies.
                val permissionResult = PermissionHelper.buildPermissionResult(
                    mapOf("android.permission.BLUETOOTH_CONNECT" to grantedStatus),
                    context
                )

                if (permissionResult == DefaultPermissionHelper
                ) {
                    // On the DefaultPermissionHelper result, the Bluetooth enable request is made
                    // with the captured context.
                    viewModel.bluetoothManager.requestEnable(context)
                }
                else if (permissionResult is PermissionDeclined) {
                    // Here PermissionDeclined is tested before PermissionDeclinedPermanently, the
                    // reverse of kind 14's order.
                    viewModel.navigator.navigate(null)
                }


                else if (permissionResult is PermissionDeclinedPermanently) {
                    val actionHandler = ActionHandler(context, 19)
                    val callBack = DispatchingAction(25,
                        viewModel
                    )
                    val declinedPermissions = permissionResult.declinedPermissions
                    viewModel.dialogManager.showPermissionDialog(
                        true,
                        declinedPermissions,
                        actionHandler,
                        callBack
                    )
                }

                else {
                    throw NoWhenBranchMatchedException()
                }
            }

            else -> {

                // Every kind without its own branch, such as 3, reaches this path. So p1 must be a
                // String and target a CameraWizardManualViewModel.
                val updatedName = p1 as String
                val cameraInfo = extra as CameraInfo
                val viewModel = target as CameraWizardManualViewModel

                // The rename runs in viewModelScope with the captured camera's id and the new
                // name, and invoke returns before it completes.
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    null,
                    CameraRenameCoroutine(
                        viewModel,
                        cameraInfo.cameraId,
                        updatedName,
                        null
                    ),
                    3
                )

            }
        }
        // Shared exit for every branch that does not return its own value.
        return Unit
    }
}
