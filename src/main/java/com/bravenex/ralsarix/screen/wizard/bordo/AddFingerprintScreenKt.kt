/*
 * Shows fingerprint enrollment progress for one device. The model-bound overload reads the
 * scenario from `model.screen` and picks a label resource for it. It collects `liveState` for the
 * successful-scan count and passes these values into the stateless overload, which lays them out
 * inside `AppScaffold`. In the two share-access scenarios, the top bar gets a close button that
 * opens a confirmation dialog, and confirming it calls `model.mapFingerprint`. Two small card
 * composables wrap text in a rounded `SurfaceCard`.
 */
@file:JvmName("AddFingerprintScreenKt")
@file:JvmMultifileClass

package com.bravenex.ralsarix.screen.wizard.bordo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.dialog.DialogAction
import app.scaffold.TopBarScope
import app.ui.screens2.AlertDialogWithActions
import app.ui4.AppScaffold
import app.ui4.SurfaceCard
import app.ui4.TopAppBarDefault
import app.ui4.TopAppBarWithNavigation
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.screen.wizard.bordo.AddFingerprintViewModel.Scenario

@Composable
fun AddFingerprintScreen(
    model: AddFingerprintViewModel,
) {
    // Held with `remember`, so the dialog flag starts hidden each time this composable enters
    // composition. The close buttons set it to true, and each dialog action sets it back to false.
    val dialogVisible = remember { mutableStateOf(false) }

    if (dialogVisible.value) {
        AlertDialogWithActions(
            onDismissRequest = { dialogVisible.value = false },
            title = stringResource(R.string.wrong_fingerprint_dialog_title),
            text = stringResource(R.string.wrong_fingerprint_dialog_body),
            confirmAction = DialogAction(stringResource(R.string.wrong_fingerprint_dialog_action)) {
                // The mapping call runs before the dialog is hidden, so confirming both triggers
                // the action and closes the dialog in one click.
                model.mapFingerprint()
                dialogVisible.value = false
            },
            dismissAction = DialogAction(stringResource(R.string.common_cancel)) {
                dialogVisible.value = false
            }
        )
    }

    // `remember` has no keys, so the label is chosen once per composition entry and a later change
    // of scenario would not update it. For example, `Scenario.Bordo` gives `R.string.fingerprint`
    // and `Scenario.Scanner` gives `R.string.scan_devices_list_device_name`.
    val titleResId = remember {
        when (model.screen.scenario) {
            is Scenario.Scanner -> R.string.scan_devices_list_device_name
            is Scenario.Bordo -> R.string.fingerprint
            is Scenario.ShareAccessBordo -> R.string.fingerprint
            is Scenario.ShareAccessScanner -> R.string.scan_devices_list_device_name
        }
    }
    // Each new `liveState` emission recomposes this function, which keeps the successful-scan text
    // current.
    val scanState = model.liveState.collectAsState()

    AddFingerprintScreen(
        deviceName = model.screen.deviceName,
        // Only the bordo flows report a required number of scans
        captureNumber = when (model.screen.scenario) {
            is Scenario.Bordo,
            is Scenario.ShareAccessBordo -> 5
            else -> null
        },
        successfulScansText = scanState.value.successfulScans.toString(),
        fingerprintStateText = titleResId,
        titleSlot = {
            when (model.screen.scenario) {
                is Scenario.Scanner -> TopAppBarWithNavigation()
                is Scenario.Bordo -> TopAppBarWithNavigation()
                is Scenario.ShareAccessBordo -> TopAppBarDefault(
                    navigationIcon = {
                        IconButton(onClick = { dialogVisible.value = true }) {
                            Icon(Icons.Filled.Close, contentDescription = null)
                        }
                    }
                )
                is Scenario.ShareAccessScanner -> TopAppBarDefault(
                    navigationIcon = {
                        IconButton(onClick = { dialogVisible.value = true }) {
                            Icon(Icons.Filled.Close, contentDescription = null)
                        }
                    }
                )
            }
        },
        contentSlot = {
            AddFingerprintContent(
                model = model,
            )
        },
    )
}

/**
 * This overload is stateless and receives every value from its caller. It emits the device name,
 * the state label, the scan count, the optional capture number and then the content slot, in that
 * order, inside one `Column`.
 */
@Composable
fun AddFingerprintScreen(
    deviceName: String,
    fingerprintStateText: Int,
    successfulScansText: String,
    captureNumber: Int?,
    titleSlot: @Composable TopBarScope.() -> Unit,
    contentSlot: @Composable () -> Unit,
) {
    AppScaffold(topBar = titleSlot) {
        Column {
            Text(deviceName)
            Text(stringResource(fingerprintStateText))
            Text(successfulScansText)
            // A null `captureNumber` omits this row. The model-bound overload passes null for both
            // scanner scenarios.
            captureNumber?.let { Text(it.toString()) }
            contentSlot()
        }
    }
}

/**
 * Corners are rounded at 10 percent of the card's size.
 */
@Composable
fun TextCard(text: String, modifier: Modifier) {
    SurfaceCard(modifier, RoundedCornerShape(10)) {
        Text(text)
    }
}

/**
 * The number is emitted before the text; how the two are arranged is up to `SurfaceCard`'s content
 * layout.
 */
@Composable
fun NumberedTextCard(text: String, number: Int, modifier: Modifier) {
    SurfaceCard(modifier, RoundedCornerShape(10)) {
        Text(number.toString())
        Text(text)
    }
}
