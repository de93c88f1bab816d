package app.taldezo

import android.content.Context
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.screen.wizard.info.EnsureMountedViewModel

// Members under the names the actions of this package (ActionLambda) call them by.

/**
 * Moves the wizard on from the mounting check to its next step ([EnsureMountedViewModel.toNextScreen]),
 * as the check's permission result does once the permissions are granted.
 */
internal fun EnsureMountedViewModel.proceed() = appNavigator.navigate(EnsureMountedViewModel.toNextScreen(screen))

/** What a dialog or sheet button does when it is clicked (its action), if anything. */
internal val Button2.onClick: ((Context) -> Any?)? get() = action
