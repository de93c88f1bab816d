package app.recalibrate

import androidx.compose.runtime.Composable
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.manager.UiStateHolder

/**
 * The alert with a title, a message and one button in the form the recalibration actions call it
 * (ScreenActions kind 0: the lock is not ready for a recalibration).
 */
internal fun UiStateHolder.show(title: Text?, message: Text?, action: Button2) = showAlert(title, message, action)

/**
 * The bottom sheet with a title, a description and two buttons in the named form the mount screen
 * calls it (MountViewModel, the alarm gate of the keyless step).
 */
internal fun UiStateHolder.showBottomSheet(
    title: Text.Resources?,
    description: Text?,
    button1: Button2?,
    button2: Button2?,
) = showBottomSheet(title, description, button1, button2)

/**
 * The loading dialog with only its content, as the start screen's actions show it
 * (ScreenActionLambda: the primary or secondary start content).
 */
internal fun UiStateHolder.showLoading(content: @Composable () -> Unit) = showLoading(content = content)
