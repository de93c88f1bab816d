/*
 * Draws the accessory pairing screen as a scrollable, centered column: a headline from titleResId
 * with the product's name as subtitle, an annotated label, then an indicator chosen by the
 * ScanState. Waiting always shows a spinner. Found shows a retry button only for FingerScanner.
 * Error shows a spinner that switches to a retry button once composed. The class only holds its
 * inputs and is rendered by calling it as a composable, and onRetry is the only callback it
 * raises.
 */
package accessory.ui

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import app.ui.product.nameResId as productNameRes
import app.ui3.annotatedStringResource
import app.ui4.ColumnHalfSpacer as HalfSpacer
import app.ui4.ColumnSpacer
import app.ui4.RowSpacer as SectionSpacer
import app.ui4.StyledAnnotatedText as AnnotatedText
import app.ui4.TextButton
import com.bravenex.xlockprotocol.dto.XLProduct

internal class AccessoryPairingContent(
    @StringRes private val titleResId: Int,
    private val product: XLProduct,
    @StringRes private val labelResId: Int,
    private val state: ScanState,
    private val onRetry: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .navigationBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ColumnSpacer()
            HeadlineWithSubtitle(
                headlineText = titleResId.asString,
                subtitleText = product.productNameRes.asString
            )
            HalfSpacer()
            AnnotatedText(annotatedStringResource(id = labelResId))
            ColumnSpacer()
            SectionSpacer()
            when (state) {

                is ScanStateWaiting -> {
                    CircularProgressIndicator(
                        modifier = Modifier.size(48.dp).align(Alignment.CenterHorizontally)
                    )
                }

                is ScanStateFound -> {
                    // A found finger scanner lets the user retry; every other found product keeps
                    // waiting behind a spinner.
                    if (product == XLProduct.FingerScanner)
                        TextButton(
                            text = 2131820838.asString,
                            onClick = onRetry
                        )
                    else
                        CircularProgressIndicator(
                            modifier = Modifier.size(48.dp).align(Alignment.CenterHorizontally)
                        )
                }

                is ScanStateError -> {
                    // The flag is remembered so it survives recomposition, and because it starts
                    // false the first frame of an error always shows the spinner.
                    val showRetry = remember { mutableStateOf(false) }
                    val inspectionMode = LocalInspectionMode.current
                    // Keyed on Unit, the effect runs once while this branch stays composed; in
                    // inspection mode, as in Compose previews, it never sets the flag, so a
                    // preview keeps the spinner.
                    LaunchedEffect(Unit) {
                        if (!inspectionMode) showRetry.value = true
                    }
                    // AnimatedContent animates the swap from spinner to retry button when
                    // showRetry flips from false to true.
                    AnimatedContent(
                        targetState = showRetry.value,
                        modifier = Modifier.align(Alignment.CenterHorizontally)
                    ) {
                        if (it) {
                            TextButton(
                                text = 2131820838.asString,
                                onClick = onRetry
                            )
                        } else {
                            CircularProgressIndicator(modifier = Modifier.size(48.dp))
                        }
                    }
                }
            }
            ColumnSpacer()
        }
    }
}
