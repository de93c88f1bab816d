package com.bravenex.ralsarix.screen.settings.device.accessory

import accessory.ui.ScanState
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.bravenex.xlockprotocol.dto.XLProduct

/**
 * The content for one scan state in the form EnsureAccessorySyncedContent calls it inside its
 * AnimatedContent: the state first, then the arguments of [EnsureAccessoryStateContent] in their
 * order (the flow's cancel action in the top bar's slot, the proceed action on the content's
 * button).
 */
@Composable
fun AnimatedContentScope.EnsureAccessoryStateContent(
    targetState: ScanState,
    product: XLProduct,
    scenario: EnsureAccessorySyncedViewModel.Scenario,
    onCancelFlowClicked: () -> Unit,
    onProceedClicked: () -> Unit,
) {
    val content = EnsureAccessoryStateContent(product, scenario, onCancelFlowClicked, onProceedClicked)
    with(content) { this@EnsureAccessoryStateContent.invoke(targetState) }
}
