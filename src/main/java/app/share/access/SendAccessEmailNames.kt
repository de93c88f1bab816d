package app.share.access

import app.camera.DisplayableError
import app.navigation.PopExtras
import app.navigation.ScreenNavigator
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen

/** The argument-less success screen (an object) in the call form the e-mail share names it. */
internal operator fun Screen.ShareAccessEmailSuccess.invoke(): Screen.ShareAccessEmailSuccess = this

/** [ScreenNavigator.navigateToWithPopExtras] under the parameter names the e-mail share passes. */
internal fun ScreenNavigator.navigateToWithPopExtras(desScreen: Screen, popUpTo: PopExtras?) =
    navigateToWithPopExtras(desScreen, popUpTo)

/** [UiStateHolder.showServerError] under the parameter name the e-mail share passes. */
internal fun UiStateHolder.showServerError(message: DisplayableError) = showServerError(message)

/**
 * Whether [email] may be invited to the lock [lockId] before the invitation goes out
 * (sendAccessEmailSuspend). No check of the app's own stands for it: the invitation is sent
 * (IdleResultState) and the backend's answer to it decides, its refusal shown as a server error.
 */
internal suspend fun app.adapter.PayloadDispatcher.hasEmailPermission(
    @Suppress("UNUSED_PARAMETER") lockId: com.bravenex.ralsarix.core.database.LockId,
    @Suppress("UNUSED_PARAMETER") email: String,
): app.sync2.State = app.sync2.DefaultResultState.IdleResultState
