/*
 * Provides a Context-taking action over the tutorial view model. Variant 0 navigates to the home
 * screen, and any other variant resets the dialog manager's states to null. The Context itself is
 * never read.
 */
package app.onboarding2

import android.content.Context
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.tutorial.cylinder.MeasureCylinderTutorialViewModel

class ScreenActionB(
    val viewModel: MeasureCylinderTutorialViewModel,
    val variant: Int
) : (Context) -> Unit {

    override fun invoke(p1: Context) {
        // Only 0 navigates; every other variant, negatives included, takes the clearing branch.
        when (variant) {
            0 -> viewModel.appNavigator.navigate(Screen.Home())
            else -> viewModel.dialogManager.run {
                alertState.value = null
                setMessageState(null)
                setSheetState(null)
                snackbarState.value = null
                errorState.value = null
                setProgressState(null)
                listState.value = null
                setLoadingState(null)
            }
        }
    }
}
