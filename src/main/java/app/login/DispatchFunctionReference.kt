/*
 * Routes a two-argument call to one of several view-model actions chosen by dispatchIndex, casting
 * the bound receiver and both arguments to the types that branch expects. Branches submit a
 * two-factor login, copy cached log files to a URI and share it, forward string pairs to
 * CallbackAccess, set schedule start and end times in seconds since midnight, or pass a profile
 * field edit. The casts use `as`, so the receiver and argument types must match the index chosen
 * at construction or a ClassCastException is thrown.
 */
package app.login

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.account.AccountField
import app.account.ProfileEditViewModel
import app.callback.CallbackAccess
import app.logs.LogFileComparator
import schedule.ScheduleViewModel
import app.screen.settings.SettingsViewModel
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.screen.login.TwoFactorAuthViewModel
import java.io.File
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

/**
 * Bound two-argument function reference shared by several callbacks;
 * [dispatchIndex] selects which target is invoked.
 */
class DispatchFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val dispatchIndex: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?) -> Any? {

    /**
     * The branch is picked by dispatchIndex. Branches that only perform actions end with an
     * explicit Unit, while the CallbackAccess branches return whatever their call returns.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (dispatchIndex) {
            0 -> {
                val iCon = first as String
                val context = second as String
                val viewModel = receiver as TwoFactorAuthViewModel
                // The submit runs in a launched coroutine, so invoke returns before the login
                // finishes.
                viewModel.viewModelScope.launch {
                    viewModel.submitLogin(iCon, context)
                }
                Unit
            }

            1 -> {
                val uri = first as Uri
                val androidContext = second as Context
                val viewModel = receiver as SettingsViewModel
                with(viewModel) {
                    // This shadows the passed Context: log files are read through remoteConfig's
                    // context, while the share chooser below still uses the second argument.
                    val androidContext = viewModel.remoteConfig.context
                    val logsDirectory = File(androidContext.cacheDir, "/logs")
                    if (logsDirectory.exists()) {
                        // Every file in the logs folder is appended, in LogFileComparator order,
                        // into one stream at the URI. If openOutputStream returns null, nothing is
                        // written.
                        androidContext.contentResolver.openOutputStream(uri)?.use { outputStream ->
                            logsDirectory.listFiles()?.let { s ->
                                s.sortedWith(LogFileComparator()).forEach { file ->
                                    file.inputStream().use { it.copyTo(outputStream) }
                                }
                            }
                        }
                    }
                }
                // The chooser opens even when no logs directory exists, sharing whatever the URI
                // already holds.
                androidx.core.app.ShareCompat.IntentBuilder(androidContext).setType("text/plain").addStream(uri).startChooser()
                Unit
            }

            // Indices 5, 10 and 11 forward to componentNames, and 6 and 7 to function1s. The
            // nullable strings are passed unchanged and the call's result is returned.
            5 -> {
                val obj = first as String?
                val that = second as String?

                (receiver as CallbackAccess).componentNames(obj, that)
            }

            6 -> {
                val obj = first as String?
                val that = second as String?

                (receiver as CallbackAccess).function1s(obj, that)
            }

            7 -> {
                val obj = first as String?
                val that = second as String?

                (receiver as CallbackAccess).function1s(obj, that)
            }

            8 -> {
                val hour = first as Int
                val minute = second as Int
                val viewModel = receiver as ScheduleViewModel
                // Converts to seconds since midnight, so 9:30 gives 34200. If the current end is
                // at or before that, the end moves to 35100, fifteen minutes later.
                val newStartFrom = hour * 3600 + minute * 60
                val timeEnd =
                    if (viewModel.liveState.value.scheduleEntity.timeTo <= newStartFrom) {
                        newStartFrom + 900
                    } else {
                        viewModel.liveState.value.scheduleEntity.timeTo
                    }

                viewModel.updateState(
                    handler = {
                        copy(
                            scheduleEntity = viewModel.liveState.value.scheduleEntity.copy(
                                timeFrom = newStartFrom,
                                timeTo = timeEnd
                            )
                        )
                    }
                )
                Unit
            }

            9 -> {
                val intValue = first as Int
                val intValue2 = second as Int
                val viewModel = receiver as ScheduleViewModel
                // The argument order is hour then minute, so 17:45 gives 63900. An end at or
                // before the start is replaced by start plus 900 seconds, and the change is
                // flagged for an alert.
                var newEndTo = intValue2 * 60 + intValue * 3600
                var changed = false
                if (newEndTo <= viewModel.liveState.value.scheduleEntity.timeFrom) {
                    newEndTo = viewModel.liveState.value.scheduleEntity.timeFrom + 900
                    changed = true
                }

                viewModel.updateState {
                    copy(
                        scheduleEntity = viewModel.liveState.value.scheduleEntity.copy(
                            timeTo = newEndTo
                        )
                    )
                }
                // The alert is shown only after the state update, and only when the end was
                // adjusted.
                if (changed) viewModel.dialogManager.showAlertResource(
                    R.string.dialog_message_end_hour_timeframe,
                    null
                )
                Unit
            }

            10 -> {
                val obj = first as String?
                val that = second as String?

                (receiver as CallbackAccess).componentNames(obj, that)
            }

            11 -> {
                val obj = first as String?
                val that = second as String?

                (receiver as CallbackAccess).componentNames(obj, that)
            }

      else -> {
                // Any index without its own branch, such as 2 to 4, lands here and expects a
                // ProfileEditViewModel receiver.
                val field = first as AccountField
                val value = second as String
                val viewModel =
                    receiver as ProfileEditViewModel

                viewModel.onFieldChanged(
                    field,
                    value
                )
                Unit
            }
        }
    }
}
