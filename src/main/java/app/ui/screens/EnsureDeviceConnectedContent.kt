/*
 * Hosts the connect-an-accessory step. EnsureDeviceConnectedScreen reads the view model's screen
 * data and state flags, layers two optional dialogs over the tutorial, and passes callbacks down.
 * AccessoryConnectTutorial maps the product parsed from the device serial to a title, a
 * description and a graphic. It then fills TutorialLayout's three slots with the top bar,
 * TutorialContent and AccessoryConnectContent. User actions flow back up as view model calls, and
 * the reset confirmation is the only state kept in the composable itself.
 */
@file:JvmName("EnsureDeviceConnectedContent")

package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.base.TutorialLayout
import app.ui.base.productForSerial
import app.ui.common.ActionDialog
import app.ui.components.AccessoryConnectTopBar
import app.ui.dialog.DialogAction
import app.ui.product.nameResId
import com.bravenex.ralsarix.dialog.EnsureDeviceConnectedScenario
import com.bravenex.ralsarix.dialog.EnsureDeviceConnectedViewModel
import com.bravenex.ralsarix.screen.tutorial.TutorialGraphic
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.parseXLProduct

@Composable
internal fun EnsureDeviceConnectedScreen(viewModel: EnsureDeviceConnectedViewModel) {
    val ensureDeviceConnectedScreen = viewModel.ensureDeviceConnectedScreen
    // The device name shown in the retry dialog comes from productForSerial, which is a separate
    // lookup from the parseXLProduct call the tutorial uses below.
    val deviceName = stringResource(
        id = productForSerial(
            ensureDeviceConnectedScreen.deviceSerial,
        ).nameResId,
    )
    // While isSkipped is true the retry dialog stays composed. Its confirm and dismiss buttons
    // call onRetryClicked and onSkipClicked, and its onConfirm callback calls onDismissTimeout.
    // The dialog only goes away when the view model clears isSkipped.
    val needsPinMapping by viewModel.isSkipped
    if (needsPinMapping) {
        ActionDialog(
            onConfirm = viewModel::onDismissTimeout,
            title = stringResource(id = 2131822973),
            text = stringResource(id = 2131822972, deviceName),
            confirmButton = DialogAction(
                text = stringResource(id = 2131820863),
                onClick = viewModel::onRetryClicked,
            ),
            dismissButton = DialogAction(
                text = stringResource(id = 2131820883),
                onClick = viewModel::onSkipClicked,
            ),
        )
    }
    // Reset confirmation is local UI state held with remember, so it survives recomposition but
    // goes back to false if this composable leaves the composition. The tutorial's close action
    // sets it to true.
    var showConfirmReset by remember { mutableStateOf(false) }
    if (showConfirmReset) {
        // Both buttons and onConfirm clear the flag, and the confirm button calls onResetConfirmed
        // before clearing it.
        ActionDialog(
            text = stringResource(id = 2131821639),
            title = stringResource(id = 2131821640),
            confirmButton = DialogAction(
                text = stringResource(id = 2131820839),
                onClick = {
                    viewModel.onResetConfirmed()
                    showConfirmReset = false
                },
            ),
            dismissButton = DialogAction(
                text = stringResource(id = 2131820773),
                onClick = { showConfirmReset = false },
            ),
            onConfirm = { showConfirmReset = false },
        )
    }
    // isChecking enables the tutorial's main button, and isResetting hides the optional secondary
    // button in the share-access accessory scenario.
    val isChecking by viewModel.isChecking
    val isResetting by viewModel.isResetting
    AccessoryConnectTutorial(
        deviceSerial = ensureDeviceConnectedScreen.deviceSerial,
        scenario = ensureDeviceConnectedScreen.scenario,
        onSkipClicked = viewModel::onSkipClicked,
        onProceedClicked = viewModel::onProceedClicked,
        onCancelFlowClicked = { showConfirmReset = true },
        showSecondary = isChecking,
        hideSkip = isResetting,
    )
}

/**
 * Throws IllegalStateException through error() for any product not listed in the when below, so
 * callers must only pass serials of those accessories.
 */
@Composable
fun AccessoryConnectTutorial(
    deviceSerial: String,
    scenario: EnsureDeviceConnectedScenario,
    onSkipClicked: () -> Unit,
    onProceedClicked: () -> Unit,
    onCancelFlowClicked: () -> Unit,
    showSecondary: Boolean,
    hideSkip: Boolean,
) {
    // The product is parsed once and remembered without a key, so a later recomposition with a
    // different deviceSerial keeps the first product.
    val product = remember { parseXLProduct(deviceSerial) }
    // Several products share title and description resources and differ only in their graphic. For
    // example, Cfw4100, Cfa3100, Cfa4100, Cylinder and Fca4100 all use the same pair, and
    // SmartX6000AFP and SmartX6000A are identical in all three values.
    val (
        titleRes: Int,
        descriptionRes: Int,
        graphic: TutorialGraphic,
    ) = when (product) {
        XLProduct.HandTransmitter -> Triple(
            2131820974,
            2131822393,
            TutorialGraphic.Lottie(2131755124, false),
        )

        XLProduct.FingerScanner -> Triple(
            2131822404,
            2131822401,
            TutorialGraphic.Lottie(2131755043, false),
        )

        XLProduct.Keypad -> Triple(
            2131822468,
            2131822470,
            TutorialGraphic.Lottie(2131755093, false),
        )

        XLProduct.SmartXRemote -> Triple(
            2131820974,
            2131822793,
            TutorialGraphic.Image(2131231594),
        )

        XLProduct.Cfw4100 -> Triple(
            2131820982,
            2131821727,
            TutorialGraphic.Image(2131231477),
        )

        XLProduct.Cfa3100 -> Triple(
            2131820982,
            2131821727,
            TutorialGraphic.Lottie(2131755063, false),
        )

        XLProduct.Cfa4100 -> Triple(
            2131820982,
            2131821727,
            TutorialGraphic.Image(2131231504),
        )

        XLProduct.Cylinder -> Triple(
            2131820982,
            2131821727,
            TutorialGraphic.Image(2131231508),
        )

        XLProduct.Everox -> Triple(
            2131822117,
            2131822058,
            TutorialGraphic.Image(2131231519),
        )

        XLProduct.Fca4100 -> Triple(
            2131820982,
            2131821727,
            TutorialGraphic.Image(2131231524),
        )

        XLProduct.LanlaVel -> Triple(
            2131822737,
            2131822738,
            TutorialGraphic.Lottie(2131755092, false),
        )

        XLProduct.SmartX6000AFP -> Triple(
            2131822117,
            2131822142,
            TutorialGraphic.Image(2131231457),
        )

        XLProduct.SmartX6000A -> Triple(
            2131822117,
            2131822142,
            TutorialGraphic.Image(2131231457),
        )

        XLProduct.SmartX6500A -> Triple(
            2131822117,
            2131822142,
            TutorialGraphic.Image(2131231463),
        )

        XLProduct.SmartX770A -> Triple(
            2131822117,
            2131822085,
            TutorialGraphic.Lottie(2131755140, false),
        )

        XLProduct.SmartX7940 -> Triple(
            2131822117,
            2131822090,
            TutorialGraphic.Image(2131231468),
        )

        XLProduct.SmartX8078 -> Triple(
            2131822117,
            2131822096,
            TutorialGraphic.Lottie(2131755142, false),
        )

        else -> error("AccessoryConnectTutorial is only for home tec accessories, got $product")
    }
    // The bottom slot passes onSkipClicked as onPrimaryClick and onProceedClicked as
    // onSecondaryClick, so the proceed action ends up on AccessoryConnectContent's primary button.
    // The top bar's close button goes to onCancelFlowClicked.
    TutorialLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .statusBarsPadding(),
        topContent = {
            AccessoryConnectTopBar(
                scenario = scenario,
                onCloseClick = onCancelFlowClicked,
            )
        },
        middleContent = {
            TutorialContent(
                graphic = graphic,
                scenario = scenario,
            )
        },
        bottomContent = {
            AccessoryConnectContent(
                titleRes = titleRes,
                product = product,
                descriptionRes = descriptionRes,
                scenario = scenario,
                onPrimaryClick = onSkipClicked,
                showSecondary = showSecondary,
                onSecondaryClick = onProceedClicked,
                hideSkip = hideSkip,
            )
        },
    )
}
