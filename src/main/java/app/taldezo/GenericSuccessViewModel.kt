package app.taldezo

import androidx.lifecycle.SavedStateHandle
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.navigation.Screen.Companion.getArgs as navArgs
import app.navigation.ScreenNavigator
import app.settings.SettingsRepository

/**
 * A generic viewmodel that displays a success message. @see Screen.GenericSuccess
 *
 * @param appSettingsStore to access the current user name
 * @param appNavigator the app navigator
 * @param savedStateHandle savedStateHandle containing the screen arguments
 */
class GenericSuccessViewModel(
    appSettingsStore: SettingsRepository,
    private val appNavigator: ScreenNavigator,
    savedStateHandle: SavedStateHandle
) : StateViewModel<ScreenState>(ScreenState(appSettingsStore.getSettingsBlocking().firstName)) {

    /** The navigator as the screen's callbacks name it. */
    internal val navigator: ScreenNavigator get() = appNavigator

    /**
     * Access to the screen arguments. @see Screen.GenericSuccess
     */
    val screen = savedStateHandle.navArgs<Screen.GenericSuccess>()

    /**
     * Title, message, icon and button of the success screen, taken once from the screen arguments
     * when the view model is built. They are not re-read afterwards.
     */
    val firstValue = screen.titleRes
    val secondValue = screen.messageRes
    val thirdValue = screen.iconRes
    val fourthValue = screen.buttonRes

    /** The same four values under the names the success screen reads (AuthScreens). */
    val titleRes get() = firstValue
    val messageRes get() = secondValue
    val imageRes get() = thirdValue
    val buttonTextRes get() = fourthValue

    /** The success screen's button: goes on to the screen the arguments name (NavigationAction kind 5). */
    fun onProceedClicked() {
        app.collection2.NavigationAction(this, 5).invoke()
    }
}
