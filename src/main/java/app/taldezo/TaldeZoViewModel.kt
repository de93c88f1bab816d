/*
 * Reads this screen's TaldeZoInserted arguments from saved state when constructed and builds the
 * follow-on navigation chain from them. Changing the cylinder batteries leads to a success screen,
 * which leads to wizard activation. The arguments' qrCode and inHandTransmitter are carried to
 * that final step.
 */
package app.taldezo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.navigation.ScreenNavigator
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.navigation.Screen.ChangeCylinderBatteries
import com.bravenex.ralsarix.navigation.Screen.TaldeZoInserted
import com.bravenex.ralsarix.navigation.Screen.GenericSuccess
import com.bravenex.ralsarix.navigation.Screen.WizardActivate

class TaldeZoViewModel(val appNavigator: ScreenNavigator, savedStateHandle: SavedStateHandle) :
    ViewModel() {

    /** The navigator as the screen's callbacks name it. */
    internal val navigator: ScreenNavigator get() = appNavigator

    /**
     * Read once at construction. A missing key throws NullPointerException naming the handle, and
     * a Screen of another type fails the cast with ClassCastException, so the view model cannot
     * exist without these arguments.
     */
    val screen: TaldeZoInserted =
        (savedStateHandle.get<Screen>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
            ?: throw NullPointerException("savedStateHandle " + savedStateHandle +
                " does not have screen arguments " + TaldeZoInserted::class.simpleName)) as TaldeZoInserted

    fun createChangeCylinderScreen() : ChangeCylinderBatteries {
        // Each call builds a new nested chain, innermost last. The battery screen's nextScreen is
        // the success screen, whose nextScreen is the wizard.
        return ChangeCylinderBatteries(
            nextScreen = GenericSuccess(
                titleRes = R.string.battery_connected,
                iconRes = R.drawable.ic_cylinder_batteries,
                messageRes = R.string.ensure_cylinder_batteries_inserted,
                buttonRes = R.string.front_lock_written,
                nextScreen = WizardActivate(
                    screen.qrCode,
                    screen.inHandTransmitter
                )
            )
        )
    }

    /** The screen arguments as the screen's actions name them. */
    val args: TaldeZoInserted get() = screen

    /** The screen after this one when no tutorial pages come first: changing the cylinder batteries. */
    fun nextScreen(): Screen = createChangeCylinderScreen()
}
