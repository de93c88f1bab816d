package app.bridge.wifi

import android.content.Context
import app.navigation.PopExtras
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.manager.DialogConfig
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import kotlin.reflect.KClass

/*
 * The dialog and navigation calls in the named forms that the bridge network screen writes
 * (BridgeChangeNetworkViewModel); each runs the app's own dialog sheet or back-stack pop.
 */

/** The sheet with a title, a message and up to two actions (UiStateHolder.showSnackbar). */
internal fun UiStateHolder.showSnackbar(title: Text?, message: Text?, posAction: Button2?, negAction: Button2?) =
    showSnackbar(title, message, posAction, negAction)

/** The sheet with a message and two actions, without a title. */
internal fun UiStateHolder.showBottomSheet(message: Text?, posAction: Button2?, negAction: Button2?) =
    showBottomSheet(null, message, posAction, negAction, null)

/** A dialog sheet's content with a title, a message and up to three buttons. */
internal fun DialogConfig(
    title: Text?,
    message: Text?,
    positiveButton: Button2?,
    negativeButton: Button2?,
    neutralButton: Button2?,
): DialogConfig = DialogConfig(title, message, positiveButton, negativeButton, neutralButton)

/** Pops back to the screen [entry]; with [switch] that screen is popped too. */
internal fun PopExtras(entry: KClass<out Screen>, switch: Boolean): PopExtras = PopExtras(entry, switch)

/** A dialog button's action that runs [block]; the button's context is not needed. */
internal fun ActionLambda(block: () -> Unit): (Context) -> Any? = { block() }
