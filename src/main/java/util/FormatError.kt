package util

import androidx.annotation.StringRes
import app.camera.DisplayableError
import com.bravenex.ralsarix.manager.StringResolver

/**
 * The error message of a string resource formatted with [args] (the lock's name in the open-lock
 * errors), ready for the error dialog.
 */
fun StringResolver.formatError(@StringRes resId: Int, vararg args: Any): DisplayableError =
    DisplayableError(getFormattedString(resId, *args))
