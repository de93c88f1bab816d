/*
 * Lets the user pick a Wi-Fi network for a bridge and hands the chosen credentials back through a
 * shared BridgeResultHolder. BridgeSelectWifiDestination owns navigation and the result.
 * WifiAccessPointList only lays out a titled screen around the scan content and passes clicks back
 * to the destination's local handlers. Open networks set the result and pop at once, while
 * protected networks and manual entry open the details screen. WifiAccessPointRow draws a single
 * network entry.
 */
@file:JvmName("BridgeSelectWifiScreenKt")

package app.bridge.admin

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.navigation.ScreenNavigator as AppNavigator
import app.ui.components.DialogButton
import app.ui.screens.WifiScanScreenContent
import app.ui.screens2.ConfirmationDialog
import ui.theme.ColorPalette
import app.ui4.HorizontalSpacer
import app.ui4.ListDivider
import androidx.compose.runtime.currentComposer

import com.bravenex.ralsarix.dto.AccessPoint
import com.bravenex.ralsarix.navigation.Screen

@Composable
fun WifiAccessPointRow(
    ssid: String,
    signalStrength: Int,
    isPasswordProtected: Boolean,
    onClick: () -> Unit
) {
    // The Column stacks the row above its divider, so a tap anywhere in the entry, divider
    // included, fires onClick.
    Column(Modifier
        .fillMaxWidth()
        .clickable(onClick = onClick)) {
        Row(Modifier
            .fillMaxWidth()
            .heightIn(min = 78.dp),
            verticalAlignment = Alignment.CenterVertically) {
            HorizontalSpacer()
            // The thresholds are strict: 71 or more picks the first icon, 41 to 70 the second, and
            // 40 or less, negatives included, the third. For example, 55 fails the > 70 test but
            // passes > 40.
            Image(
                painterResource(if (signalStrength > 70) 2131231290 else if (signalStrength > 40) 2131231289 else 2131231291),
                null,
                modifier = Modifier
                    .size(32.dp),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(ColorPalette.iconTint)
            )
            HorizontalSpacer()
            // The weight gives the SSID all remaining width, which pushes the lock icon to the
            // row's end.
            Text(text = ssid, modifier = Modifier.weight(1f))
            HorizontalSpacer()
            // Only protected networks get the lock icon and its trailing spacer, so open networks
            // end right after the text spacer.
            if (isPasswordProtected) {
                Icon(painterResource(2131231185), contentDescription = null, tint = ColorPalette.iconTint)
                HorizontalSpacer()
            }
        }
        ListDivider()
    }
}

@Composable
fun BridgeSelectWifiDestination(
    screen: Screen.BridgeSelectWifi,
    resultHandler: BridgeResultHolder,
    navigator: AppNavigator
) {
    // Remembered state survives recomposition; it starts false, so the dialog stays hidden until
    // back is pressed.
    val showDialog = remember { mutableStateOf(false) }
    if (showDialog.value) {
        ConfirmationDialog(
            {},
            stringResource(2131820942),
            DialogButton(stringResource(2131820692)) {
                // Cancelling only hides the dialog and keeps the user on this screen.
                showDialog.value = false
            },
            DialogButton(stringResource(2131820773)) {
                showDialog.value = false
                // The shared result is cleared before popping, so confirming the exit leaves no
                // credentials in resultHandler.
                resultHandler.result = null
                navigator.navigateBack(null)
            }
        )
    }

    // Protected networks need details, so their SSID goes to the details screen. Open ones finish
    // here, with the result stored before navigateBack so it is set when this screen is left.
    fun onAccessPointClicked(accessPoint: AccessPoint) {
        if (accessPoint.isPasswordProtected) {
            navigator.navigate(Screen.BridgeFillWifiDetails(accessPoint.ssid))
        } else {
            resultHandler.result = WifiCredentials(accessPoint.ssid, "")
            navigator.navigateBack(null)
        }
    }

    fun onAddManualClicked() {
        // A null SSID opens the details screen with no network filled in, unlike the prefilled
        // SSID from a list tap.
        navigator.navigate(Screen.BridgeFillWifiDetails(null))
    }

    WifiAccessPointList(
        accessPoints = screen.accessPoints,
        onAccessPointClicked = ::onAccessPointClicked,
        addWifiManually = ::onAddManualClicked
    )

    // Leaving the screen asks for confirmation first.
    BackHandler {
        showDialog.value = true
    }
}

@Composable
fun WifiAccessPointList(
    accessPoints: List<AccessPoint>,
    onAccessPointClicked: (AccessPoint) -> Unit,
    addWifiManually: () -> Unit
) {
    val title = stringResource(2131822165)
    val subtitle = stringResource(2131822149)
    TitledScreen(
        title = title,
        subtitle = subtitle,
    ) {
        // The scan content takes the manual-entry callback before the per-item callback.
        WifiScanScreenContent(accessPoints, addWifiManually, onAccessPointClicked, 1)(this, currentComposer, 0)
    }
}
