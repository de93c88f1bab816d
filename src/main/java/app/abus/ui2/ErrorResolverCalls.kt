package app.abus.ui2

import app.camera.DisplayableError
import app.errors.ErrorMessageResolver

/**
 * [ErrorMessageResolver.resolveErrorMessage] under the name the firmware check calls it with on
 * the device settings' error resolver (`connectionManager.mapError(result.error)`).
 */
internal fun ErrorMessageResolver.mapError(throwable: Throwable): DisplayableError = resolveErrorMessage(throwable)
