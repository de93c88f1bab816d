/*
 * Hides a visible hint after two seconds; a hint that is already hidden returns at once, with no
 * wait.
 */
package app.registration

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class HideHintAfterDelay(val visible: MutableState<Boolean>) {
    suspend operator fun invoke() {
        if (visible.value) {
            delay(2000L)
            visible.value = false
        }
    }
}
