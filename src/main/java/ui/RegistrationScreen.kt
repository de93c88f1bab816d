package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import app.registration.AccountSetupViewModel
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dto.Interest
import components.AbusScreenAnimatedTitle
import onboarding.InterestsState

/**
 * The registration's interests page (Screen.RegistrationInterest, which the form's continue opens,
 * under the form's view model): the interests to pick (app.lock.ui.ScreenContentLambda kind 7)
 * and its button, which stores the picked interests and sends the registration (the form's submit,
 * ScreenActionDispatcher kind 21).
 */
@Composable
fun RegistrationScreen(viewModel: AccountSetupViewModel) {
    val state by viewModel.liveState.collectAsState()
    val picked = InterestsState(state.interests.mapNotNull { name -> Interest.entries.firstOrNull { it.name == name } })
    val onSave: (Any?) -> Any? = { selected ->
        viewModel.updateState { copy(interests = (selected as Collection<*>).map { (it as Interest).name }.toSet()) }
        app.ui.screens.ScreenActionDispatcher(21, viewModel)()
    }
    AbusScreenAnimatedTitle(stringResource(R.string.interests)) {
        app.lock.ui.ScreenContentLambda(7, picked, onSave)(this, currentComposer, 0)
    }
}
