package app.auth.reset

import app.camera.DisplayableError
import com.bravenex.ralsarix.manager.UiStateHolder

/** The server error dialog with the argument name the password reset jobs pass it by. */
internal fun UiStateHolder.showServerError(errorMessage: DisplayableError) = showServerError(error = errorMessage)
