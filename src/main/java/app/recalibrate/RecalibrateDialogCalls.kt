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

/**
 * A dialog button whose action takes no context, as the recalibration error popup builds its confirm
 * button from the caller's retry action (RecalibrateViewModel.handleError).
 */
internal fun Button2(@androidx.annotation.StringRes string: Int, action: () -> Unit): Button2 =
    Button2(string, { _: android.content.Context -> action() })

/** The dialog button under its label parameter's other name (FactoryResetJob: text, action). */
internal fun DialogButton(@androidx.annotation.StringRes text: Int, action: ((android.content.Context) -> Any?)?): Button2 =
    Button2(text, action)

/**
 * A state transform built as an untyped Java-typed function (ToStringFunction kinds on
 * DeviceViewState), as RecalibrateViewModel applies it to its state.
 */
@Suppress("UNCHECKED_CAST")
internal fun <S> app.viewmodel.StateViewModel<S>.updateState(transform: kotlin.jvm.functions.Function1<Any?, Any>) =
    updateState { transform.invoke(this) as S }

/**
 * The server error alert for the resolver's nullable answer (MountViewModel: ErrorMessageResolver.resolve,
 * null for a failure with no mapped text): such a failure shows the generic error text that
 * ErrorMessageResolver.getGenericErrorMessage gives.
 */
internal fun UiStateHolder.showError(error: app.camera.DisplayableError?) =
    if (error != null) showServerError(error) else showError(com.bravenex.ralsarix.R.string.generic_error_message_error_7f1109b3, null)
