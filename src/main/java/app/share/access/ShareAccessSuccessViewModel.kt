/*
 * Holds the navigator for the success screen and requires that screen's arguments when it is
 * built.
 */
package app.share.access

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.navigation.ScreenNavigator
import com.bravenex.ralsarix.navigation.Screen

class ShareAccessSuccessViewModel(
    val appNavigator: ScreenNavigator,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Construction fails with NullPointerException when the arguments are missing, and with
     * ClassCastException when they belong to another screen.
     */
    init {
        val screen = Screen.ShareAccessEmailSuccess::class
        val args = savedStateHandle.get<Any>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
            ?: throw NullPointerException(
                "savedStateHandle $savedStateHandle does not have screen arguments ${screen.simpleName}"
            )
        args as Screen.ShareAccessEmailSuccess
    }
}
