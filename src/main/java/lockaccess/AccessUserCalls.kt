package lockaccess

import app.bridge3.ObteLioRepository
import app.camera.DisplayableError
import com.bravenex.xlockprotocol.dto.XLUserLevel
import dispatch.DispatcherProvider

/**
 * The user levels that can be given to a user in the app when the lock has a bridge
 * (AccessUserScheduleViewModel.fetchAccessLevels): an admin or a plain user; the levels above
 * (master, owner) and the device level are never handed out from the app.
 */
suspend fun ObteLioRepository.findAppAccessLevels(): Result<List<XLUserLevel>> =
    runCatching { listOf(XLUserLevel.Admin, XLUserLevel.User) }

/**
 * A failed accessory delete as the access screen shows it (DeleteKeypadSuspend,
 * DeleteScannerSuspend). The view model's dispatcher provider also mapped errors in the built app;
 * no Context reaches it here, so the message is the throwable's own, or its class name.
 */
fun DispatcherProvider.toDisplayableError(throwable: Throwable): DisplayableError =
    DisplayableError(throwable.message ?: throwable.javaClass.simpleName)
