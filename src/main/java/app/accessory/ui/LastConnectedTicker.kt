/*
 * Keeps a "last connected" label current while a coroutine runs, rebuilding the text each second
 * from the accessory's lastUpdated time.
 */
package app.accessory.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.accessory.ui.AccessoryState as AccessoryUiState
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dto.TimeInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Runs until its scope is cancelled, so the caller must launch it in a scope tied to the screen's
 * lifetime.
 */
private suspend fun CoroutineScope.tickLastConnected(
    context: Context,
    lastConnectedText: MutableState<String?>,
    accessoryState: MutableState<AccessoryUiState>,
) {
    // The timestamp is read once here, so later changes to accessoryState do not reach the running
    // loop.
    val lastUpdated = accessoryState.value.accessory.lastUpdated
    if(lastUpdated == null) {
        lastConnectedText.value = null
        return
    }

    // Refreshes the relative "last connected" text once per second
    while (isActive) {
        // The delay comes first, so the text keeps its previous value for the first second.
        delay(1000L)
        lastConnectedText.value = context.getString(
            R.string.last_action_time_detail,
            TimeInfo.ofLastConnected(lastUpdated).getFormattedString(context)
        )
    }
}
