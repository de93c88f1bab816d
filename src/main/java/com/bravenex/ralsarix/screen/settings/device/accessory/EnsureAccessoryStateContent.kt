/*
 * Renders one scan step of accessory pairing for a keypad or finger scanner. It picks a graphic, a
 * title string and a subtitle string from the product and the current ScanState, then lays them
 * out in a full-screen TutorialLayout. Because invoke is an extension on AnimatedContentScope that
 * takes the target state, it is meant to be called from inside an AnimatedContent block. Each slot
 * is built by constructing a content object and invoking it at once: scenario and onRetry go to
 * the top bar, scenario to the graphic, and onCancel to the pairing content.
 */
package com.bravenex.ralsarix.screen.settings.device.accessory

import accessory.ui.AccessoryPairingContent
import accessory.ui.ScanState
import accessory.ui.ScanStateError
import accessory.ui.ScanStateFound
import accessory.ui.ScanStateWaiting
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.screen.tutorial.TutorialGraphic
import com.bravenex.xlockprotocol.dto.XLProduct
import components.TutorialLayout

class EnsureAccessoryStateContent(
    private val product: XLProduct,
    private val scenario: EnsureAccessorySyncedViewModel.Scenario,
    private val onRetry: () -> Unit,
    private val onCancel: () -> Unit
) {

    @Composable
    operator fun AnimatedContentScope.invoke(targetState: ScanState) {
        // The Triple is destructured into graphic, title resource and subtitle resource. Any
        // product other than FingerScanner or Keypad throws IllegalStateException during
        // composition, so callers must filter products before showing this screen.
        val (graphic, title, description) = when (product) {
            XLProduct.FingerScanner -> {
                // For the finger scanner, Waiting and Found share the same image and title and
                // differ only in the subtitle (scan versus sync). ScanStateError throws, so an
                // error state must never reach this branch for a scanner.
                when (targetState) {
                    is ScanStateWaiting -> Triple(
                        TutorialGraphic.Image(R.drawable.add_finger_print),
                        R.string.accessory_wizard_finger_scanner_scan_title,
                        R.string.accessory_wizard_finger_scanner_scan_subtitle
                    )

                    is ScanStateFound -> Triple(
                        TutorialGraphic.Image(R.drawable.add_finger_print),
                        R.string.accessory_wizard_finger_scanner_scan_title,
                        R.string.accessory_wizard_finger_scanner_sync_subtitle
                    )

                    is ScanStateError -> error("No state Wait for finger scanner")
                }
            }

            // The keypad has its own graphic for each state. Waiting shows a Lottie animation with
            // startOnAttach = false, while Found and Error show static images with their own
            // titles.
            XLProduct.Keypad -> {
                when (targetState) {
                    is ScanStateWaiting -> Triple(
                        TutorialGraphic.Lottie(R.raw.keypad_tutorial, startOnAttach = false),
                        R.string.accessory_wizard_keypad_instructions_title,
                        R.string.accessory_wizard_keypad_instructions_subtitle
                    )

                    is ScanStateFound -> Triple(
                        TutorialGraphic.Image(R.drawable.wizard_accessory_keypad_pairing),
                        R.string.accessory_wizard_keypad_sync_title,
                        R.string.accessory_wizard_keypad_sync_subtitle
                    )

                    is ScanStateError -> Triple(
                        TutorialGraphic.Image(R.drawable.wizard_accessory_keypad_error),
                        R.string.accessory_wizard_keypad_error_title,
                        R.string.accessory_wizard_keypad_error_subtitle
                    )
                }
            }

            else -> error("EnsureAccessorySyncedScreen is only for keypad and scanner, got $product")
        }
        // The background is applied before navigationBarsPadding, so the theme colour fills the
        // whole screen, including the area under the navigation bar. Only the content is inset
        // above that bar.
        TutorialLayout(
            modifier = Modifier.fillMaxSize()
                .background(color = MaterialTheme.colorScheme.background, shape = RectangleShape)
                .navigationBarsPadding(),
            topBar = { EnsureAccessoryTopContent(scenario, onRetry)() },
            graphic = { TutorialGraphicContent(graphic, scenario)() },
            content = {
                AccessoryPairingContent(
                    title = title,
                    product = product,
                    description = description,
                    scanState = targetState,
                    onCancel = onCancel
                )()
            }
        )
    }
}
