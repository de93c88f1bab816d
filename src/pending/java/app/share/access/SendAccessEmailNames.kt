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
