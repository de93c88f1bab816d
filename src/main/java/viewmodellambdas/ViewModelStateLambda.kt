package viewmodellambdas

import accessory.ui2.ChangeHandTransmitterButtonViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.screen.settings.SettingsState
import app.screen.settings.SettingsViewModel
import com.bravenex.ralsarix.navigation.Screen

/**
 * The remembered actions of the Java-style screens that capture a view model and a state, chosen
 * by [kind]: 10 (settings, with the collected SettingsState): the user data row opens the
 * account's profile, once the account is loaded; 21 (hand transmitter details, with the asked-about
 * lock): the lock dialog's OK closes it and reads the transmitter's locks again.
 */
class ViewModelStateLambda(private val kind: Int, private val viewModel: Any, private val state: State<*>) : () -> Unit {

    override fun invoke() {
        when (kind) {
            10 -> {
                val account = (state.value as SettingsState).onlineAccount ?: return
                (viewModel as SettingsViewModel).appNavigator.navigateTo(Screen.UserProfile(account))
            }
            21 -> {
                (state as MutableState<*>).let { @Suppress("UNCHECKED_CAST") (it as MutableState<Any?>).value = null }
                (viewModel as ChangeHandTransmitterButtonViewModel).startLoading()
            }
            else -> throw IllegalArgumentException("ViewModelStateLambda kind $kind")
        }
    }
}
