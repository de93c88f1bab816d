/*
 * Builds the scrollable bottom section of the accessory connect tutorial. It shows a header made
 * from the title resource and the product's name, then a styled description, then controls that
 * depend on the scenario. The two share-access scenarios show a primary button whose enabled state
 * comes from showSecondary. The reset and generic scenarios show a spinner with a single secondary
 * button. FlexibleSpacer calls placed before, between and after these items share out the
 * remaining height, and verticalScroll keeps everything reachable when the content is taller than
 * the screen.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.base.styledStringResource
import app.ui.components.BodyText
import app.ui.components.ButtonGap
import app.ui.components.FlexibleSpacer
import app.ui.components.HeaderGap
import app.ui.components.PrimaryButton
import app.ui.components.ScreenHeader
import app.ui.components.SecondaryButton
import app.ui.product.nameResId
import com.bravenex.ralsarix.dialog.EnsureDeviceConnectedScenario
import com.bravenex.xlockprotocol.dto.XLProduct

@Composable
fun AccessoryConnectContent(
    titleRes: Int,
    product: XLProduct,
    descriptionRes: Int,
    scenario: EnsureDeviceConnectedScenario,
    onPrimaryClick: () -> Unit,
    showSecondary: Boolean,
    onSecondaryClick: () -> Unit,
    hideSkip: Boolean,
) {
    // Scroll is applied before navigationBarsPadding, so the padding sits inside the scrolled
    // content and the last item can be scrolled clear of the navigation bar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        FlexibleSpacer()
        ScreenHeader(
            title = stringResource(id = titleRes),
            subTitle = stringResource(id = product.nameResId),
        )
        HeaderGap()
        BodyText(
            text = styledStringResource(descriptionRes),
        )
        // The callbacks cross over here: every primary button calls onSecondaryClick and is
        // enabled only while showSecondary is true, and every secondary button calls
        // onPrimaryClick.
        when (scenario) {
            is EnsureDeviceConnectedScenario.ShareAccessLock -> {
                FlexibleSpacer()
                ButtonGap()
                PrimaryButton(
                    text = stringResource(id = 2131820838),
                    enabled = showSecondary,
                    onClick = onSecondaryClick,
                )
            }

            is EnsureDeviceConnectedScenario.ShareAccessAccessory -> {
                FlexibleSpacer()
                ButtonGap()
                PrimaryButton(
                    text = stringResource(id = 2131820838),
                    enabled = showSecondary,
                    onClick = onSecondaryClick,
                )
                // This secondary button is left out entirely when hideSkip is true, not shown
                // disabled, and the ShareAccessLock branch never shows it.
                if (!hideSkip) {
                    FlexibleSpacer()
                    SecondaryButton(
                        text = stringResource(id = 2131820883),
                        onClick = onPrimaryClick,
                    )
                }
            }

            is EnsureDeviceConnectedScenario.ResetAccessory, is EnsureDeviceConnectedScenario.GenericAccessory -> {
                // Reset and generic scenarios have no primary button. A fixed 56 dp indeterminate
                // spinner stands in for it, and the only button uses a different string resource
                // from the share-access secondary button.
                FlexibleSpacer()
                CircularProgressIndicator(modifier = Modifier.size(size = 56.dp))
                FlexibleSpacer()
                ButtonGap()
                SecondaryButton(
                    text = stringResource(id = 2131820884),
                    onClick = onPrimaryClick,
                )
            }
        }
        FlexibleSpacer()
    }
}
