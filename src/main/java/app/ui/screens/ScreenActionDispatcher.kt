package app.ui.screens

import androidx.lifecycle.viewModelScope
import app.pairing.ScanViewModel
import com.bravenex.ralsarix.screen.pin.loadLastEmail
import kotlinx.coroutines.launch
import app.qrscan.QrScanViewModel
import app.abuse.ui.loadPinChange
import app.abuse.ui.loadPinState
import app.abuse.ui.resetPin
import app.registration.AccountSetupViewModel
import app.registration.ConfirmEmailViewModel
import app.registration.submitEmail
import app.ui.screens2.loadVerifyCode
import app.abuse.ui.AppStateViewModel
import app.abuse.ui.PinChangeViewModel
import app.abuse.ui.PinEntryViewModel
import app.abuse.ui.PinResetViewModel
import app.abuse.ui.PinViewModel
import app.screen.settings.SettingsViewModel
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.tutorial.TutorialPageSets
import com.bravenex.ralsarix.screen.invoke

/**
 * The receiver must be the type that the case for kind casts it to, or the call throws
 * ClassCastException. A function reference (KFunction) bound to the receiver, as the Java screens
 * cast it.
 */
internal class ScreenActionDispatcher(private val kind: Int, private val receiver: Any) : kotlin.jvm.internal.FunctionReferenceImpl(0, receiver, receiver.javaClass, "invoke", "invoke()Ljava/lang/Object;", 0), () -> Any? {

    /**
     * The form the Java-shaped screens build it with: a function reference's constructor
     * arguments (arity, receiver, owner, name, signature, flags) followed by the kind, which alone
     * picks the action; the rest only names the referenced member.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) :
        this(kind, receiver)

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val holder = receiver as AppNavigatorHolder
                holder.appNavigator.back(null)
            }
            1 -> {
                // onCancelUpdateClicked: the install job (if any) is cancelled, retry is cleared
                // and the flow moves on.
                (receiver as InstallFirmwareViewModel).onCancelUpdateClicked()
            }
            2 -> {
                (receiver as InstallFirmwareViewModel).finishFlow()
            }
            3 -> {
                // onTryAgainClicked: retry is cleared before the device is loaded again.
                (receiver as InstallFirmwareViewModel).onTryAgainClicked()
            }
            4 -> {
                val holder = receiver as PinEntryViewModel
                holder.loadPinState()
            }
            5 -> {
                val holder = receiver as PinEntryViewModel
                holder.appNavigator.navigate(Screen.ForgotPin())
            }
            6 -> {
                val holder = receiver as PinChangeViewModel
                holder.loadPinChange()
            }
            7 -> {
                (receiver as AppStateViewModel).let { vm -> vm.viewModelScope.launch { vm.loadLastEmail() } }
            }
            8 -> {
                (receiver as PinViewModel).savePin()
            }
            9 -> {
                val holder = receiver as PinViewModel
                holder.checkLogin()
            }
            10 -> {
                val holder = receiver as PinResetViewModel
                holder.resetPin()
            }
            11 -> {
                val holder = receiver as PinResetViewModel
                // The result is set before going back, so it is already there when the previous
                // screen returns.
                holder.appResultHolder.value = true
                holder.appNavigator.back(null)
            }
            // Cases 12 and 13 do the same thing.
            12 -> {
                val holder = receiver as QrScanViewModel
                holder.resetState()
            }
            13 -> {
                val holder = receiver as QrScanViewModel
                holder.resetState()
            }
            14 -> {
                val holder = receiver as QrScanViewModel
                holder.appNavigator.navigate(TutorialPageSets.pairingFragment())
            }
            18 -> {
                val holder = receiver as ConfirmEmailViewModel
                holder.loadVerifyCode()
            }
            19 -> {
                val holder = receiver as ConfirmEmailViewModel
                holder.appNavigator.navigateClearingBackStack(Screen.Home())
            }
            20 -> {
                val holder = receiver as ConfirmEmailViewModel
                holder.submitEmail()
            }
            21 -> {
                val holder = receiver as AccountSetupViewModel
                // The wall-clock time in milliseconds is read once, so the handler sees one fixed
                // instant.
                val now = System.currentTimeMillis()
                holder.handleAuthState(now)
            }
            22 -> {
                val holder = receiver as AccountSetupViewModel
                holder.appNavigator.navigate(Screen.RegistrationInterest())
            }
            23 -> {
                val holder = receiver as ScanViewModel
                // Clear the scan state before reporting the result.
                holder.updateState(holder.state.value.copy(null))
                holder.onResult?.invoke()
            }
            24 -> {
                val holder = receiver as ScanViewModel
                // Same steps as case 23: the state is cleared, then onResult runs if it is set.
                holder.updateState(holder.state.value.copy(null))
                holder.onResult?.invoke()
            }
            26 -> {
                val holder = receiver as SettingsViewModel
                holder.appNavigator.navigate(Screen.AppNotificationSettings())
            }
            // The settings screen's references name 27 logout and 28 onHelpAndSupportClicked.
            27 -> {
                (receiver as SettingsViewModel).let { vm -> vm.viewModelScope.launch { vm.logout() } }
            }
            28 -> {
                (receiver as SettingsViewModel).let { vm -> vm.viewModelScope.launch { vm.navigateToReports() } }
            }
            else -> {
                val holder = receiver as SettingsViewModel
                holder.appNavigator.navigate(Screen.ChangePin())
            }
        }
        return Unit
    }
}
