/*
 * Holds the help and support screen state, which starts with both flags false. On creation, one
 * coroutine asks the use case for the loading and success flags and publishes them together. The
 * two handlers open the report overview or leave the screen.
 */
package app.help.ui

import androidx.lifecycle.viewModelScope
import app.model.HelpAndSupportUseCase
import app.navigation.ScreenNavigator
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.navigation.Screen
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class HelpAndSupportViewModel @Inject constructor(
    private val appNavigator: ScreenNavigator,
    private val helpAndSupportUseCase: HelpAndSupportUseCase
) : StateViewModel<HelpAndSupportState>(HelpAndSupportState(
    isLoading = false,
    isSuccessful = false,
)) {

    init {
        viewModelScope.launch {
            // The two reads run one after the other, so the state keeps its initial false values
            // until both have returned.
            val isLoading = helpAndSupportUseCase.isLoading()
            val isSuccessful = helpAndSupportUseCase.isSuccessful()
            setState(
                HelpAndSupportState(
                    isLoading = isLoading,
                    isSuccessful = isSuccessful
                )
            )
        }
    }

    /** The report entry: opens the report overview, where a problem report is sent to support. */
    fun onReportClicked() {
        appNavigator.navigateTo(Screen.ReportOverview)
    }

    /** Leaves the screen. */
    fun onBackClicked() {
        appNavigator.popBackStack()
    }
}
