/*
 * Applies one of several unrelated updates chosen by kind, using payload and enabled on the entry
 * it is given. Kinds 0 to 2 return a copy of a state with a new birthday or automatic locking
 * time; kind 3 adds slider semantics; any other kind expects a Context. The instance holds all
 * three values and is then invoked with the entry, whose runtime type must match the kind or the
 * cast fails.
 */
package app.registration

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.setProgress
import app.account.ProfileEditViewModel
import java.time.LocalDate
import androidx.compose.material3.SliderState
import app.calibration.AutoLockState
import app.calibration.LockSettingsViewModel
import app.lock.ui4.LockSettingsState
import app.lock.ui4.LockSettingsViewModel2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.job

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
internal class StateUpdater(
    private val payload: Any?,
    private val enabled: Boolean,
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * Same fields with enabled before payload; both orders build identical instances.
     */
    constructor(enabled: Boolean, payload: Any?, kind: Int) : this(payload, enabled, kind)

    override fun invoke(entry: Any?): Any? {
        return when (kind) {
            0 -> (entry as RegistrationState).copy(
                birthday = DateField(payload as LocalDate?, enabled)
            )
            // Kinds 1 and 2 pass enabled as byte 1 or 0 to the first copy parameter of the view
            // model's current locking time.
            1 -> {
                val autoLock = entry as AutoLockState
                autoLock.copy(
                    newAutomaticLockingTime = (payload as LockSettingsViewModel).state.value.newAutomaticLockingTime
                        .copy((if (enabled) 1 else 0).toByte())
                )
            }
            2 -> {
                val settings = entry as LockSettingsState
                val settingsState = (payload as LockSettingsViewModel2).state.value.newAutomaticLockingTime
                settings.copy(
                    newAutomaticLockingTime = settingsState.copy((if (enabled) 1 else 0).toByte())
                )
            }
            3 -> {
                val semantics = entry as SemanticsPropertyReceiver
                if (!enabled) {
                    semantics.disabled()
                }
                val slider = payload as SliderState
                // Example: range 0 to 10 at value 4; a request for 12 is clamped to 10, applied
                // and reported as true, and a second request for 10 then returns false.
                semantics.setProgress(action = { target ->
                    // The slider takes the value asked for, kept within its range; an unchanged
                    // value is refused.
                    val newValue = target.coerceIn(slider.valueRange.start, slider.valueRange.endInclusive)
                    if (newValue == slider.value) false else {
                        slider.value = newValue
                        slider.onValueChangeFinished?.invoke()
                        true
                    }
                })
                Unit
            }
            else -> {
                entry as Context
                if (enabled) {
                    val fragmentState = payload as ProfileEditViewModel
                    // Only when enabled, cancelling the viewModelScope job stops all coroutines
                    // running in that scope.
                    fragmentState.viewModelScope.coroutineContext.job.cancel(null)
                }
                Unit
            }
        }
    }
}
