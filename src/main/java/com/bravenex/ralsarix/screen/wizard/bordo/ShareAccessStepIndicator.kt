package com.bravenex.ralsarix.screen.wizard.bordo

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * The top bar's action in the share-access steps of the fingerprint list: a close icon that opens
 * the screen's dialog ([dialogVisible], the list's delete/leave dialog), as AddFingerprintScreen's
 * close icon opens its own. The step's progress bar follows below the top bar.
 */
@Composable
internal fun ShareAccessStepIndicator(dialogVisible: MutableState<Boolean>) {
    IconButton(onClick = { dialogVisible.value = true }) {
        Icon(Icons.Filled.Close, contentDescription = null)
    }
}
