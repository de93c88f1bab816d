/*
 * Lays out the body of the firmware-update screen inside a column, with a connection-handling host
 * on top. The failed flag chooses between a failure text with one action button and the update
 * headline with a product-specific description and the progress block. The product picks the
 * texts, while updatePhase and progress only drive the progress block. WeightSpacer takes the
 * leftover height, which pushes the button or progress block to the bottom.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.productui.productNameRes
import app.ui.components.FirmwareConnectionHandlingHost
import app.ui.components.HeaderSpacer
import app.ui.components.Headline
import app.ui.components.PrimaryButton
import app.ui.components.StyledText
import app.ui.components.VerticalSpacer
import app.ui.components.WeightSpacer
import app.ui.components.annotatedStringResource
import com.bravenex.ralsarix.R
import com.bravenex.xlockprotocol.dto.XLProduct

@Composable
internal fun ColumnScope.FirmwareUpdateScreenContent(
    failed: Boolean,
    product: XLProduct,
    onAction: () -> Unit,
    updatePhase: UpdatePhase,
    progress: Int,
) {
    FirmwareConnectionHandlingHost(Modifier.heightIn(max = 220.dp))
    HeaderSpacer()
    if (failed) {
        Headline(text = stringResource(2131821935), textAlign = TextAlign.Center)
        VerticalSpacer()
        StyledText(
            text = stringResource(
                when (product) {
                    is XLProduct.Accessory -> 2131821936
                    is XLProduct.Cfa4100 -> 2131821937
                    else -> 2131821938
                }
            ),
            textAlign = TextAlign.Center,
        )
        WeightSpacer()
        VerticalSpacer()
        // onAction is wired only here, so nothing calls it when the update has not failed.
        PrimaryButton(text = stringResource(2131820797), onClick = onAction)
    } else {
        Headline(text = stringResource(R.string.fw_update_available_headline), textAlign = TextAlign.Center)
        VerticalSpacer()
        stringResource(id = productNameRes(product = product))
        // Because this when is an expression, it must cover every XLProduct case, and a new
        // product will not compile until it is added here. SmartX6000A and SmartX6000AFP share one
        // text, as do Accessory, Everox and MobileSector.
        val description = when (product) {
            is XLProduct.FingerScanner -> annotatedStringResource(2131821946)
            is XLProduct.Accessory -> annotatedStringResource(2131821942)
            is XLProduct.SmartX6000A -> annotatedStringResource(2131821941)
            is XLProduct.SmartX6000AFP -> annotatedStringResource(2131821941)
            is XLProduct.SmartX6500A -> annotatedStringResource(2131821944)
            is XLProduct.Everox, is XLProduct.MobileSector -> annotatedStringResource(2131821942)
            is XLProduct.Cylinder -> annotatedStringResource(2131821947)
            is XLProduct.Cfa4100 -> annotatedStringResource(2131821945)
            is XLProduct.HomeSector -> annotatedStringResource(2131821949)
            // These three are matched by equality rather than by an is check.
            XLProduct.Cfw3100, XLProduct.Cfw4100, XLProduct.Unknown -> annotatedStringResource(2131821950)
        }
        StyledText(
            text = description,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
        WeightSpacer()
        VerticalSpacer()
        // The target is a Boolean, so the animation runs only when the phase enters or leaves
        // Updating. Progress changes within Updating just recompose the content.
        AnimatedContent(
            targetState = updatePhase == UpdatePhase.Updating,
            label = "Updating",
        ) { isUpdating ->
            FirmwareProgressContent(isUpdating, progress)
        }
    }
}
