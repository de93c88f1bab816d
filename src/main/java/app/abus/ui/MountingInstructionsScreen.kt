/*
 * Renders the mounting-instructions step for a lock product. It picks a title string, an
 * instructions string and a graphic from the product type. It then passes them, together with the
 * three callbacks, to ProductTutorialContent inside surfaceFrame. Only five product values are
 * supported.
 */
@file:JvmName("MountingInstructionsScreen")
package app.abus.ui

import androidx.compose.runtime.Composable
import app.ui4.surfaceFrame
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.screen.tutorial.TutorialGraphic
import com.bravenex.xlockprotocol.dto.XLProduct

@Composable
fun showMountingInstructions(
    type: XLProduct,
    onProceedClicked: () -> Unit,
    onShowTutorialClicked: () -> Unit,
    onCancelProcessClicked: () -> Unit,
) {
    // The Triple is destructured into title resource, instructions resource and graphic; any
    // product outside the five listed makes error throw IllegalStateException during composition,
    // so callers must only show this screen for those products.
    val (titleRes, instructionsRes, image) = when (type) {
        XLProduct.Cfa4100 -> Triple(
            R.string.ui3_mounting_instructions_title_v1,
            R.string.ui9_mounting_loxeris_instructions_message,
            TutorialGraphic.Image(R.drawable.tutorial_loxeris1)
        )

        XLProduct.Cfa3100 -> Triple(
            R.string.ui3_mounting_instructions_title_v1,
            R.string.ui3_mounting_instructions_message_v1,
            TutorialGraphic.Image(R.drawable.tutorial_tecpro_instructions)
        )

        XLProduct.Fca4100 -> Triple(
            R.string.ui3_mounting_instructions_title_v1,
            R.string.ui3_mounting_instructions2_message_v1,
            TutorialGraphic.Image(R.drawable.tutorial_wintecto_instructions)
        )

        XLProduct.Cylinder -> Triple(
            R.string.ui3_mounting_instructions_title_v1,
            R.string.ui3_mounting_instructions3_message_v1,
            TutorialGraphic.Image(R.drawable.tutorial_cylinder_instructions, true)
        )

        // Cfw4100 uses its own title string; the other four share the same mounting title.
        XLProduct.Cfw4100 -> Triple(
            R.string.lock_connection_mounting_wlan,
            R.string.lock_connection_mounting_wlan_description,
            TutorialGraphic.Image(R.drawable.tutorial_wlan_4100_instructions)
        )
        else -> error("Lock $type does not have mounting instructions")
    }
    // The callbacks are passed through unchanged, so what each button does is decided entirely by
    // the caller.
    surfaceFrame {
        ProductTutorialContent(
            titleRes = titleRes,
            product = type,
            instructionsRes = instructionsRes,
            onProceedClicked = onProceedClicked,
            onShowTutorialClicked = onShowTutorialClicked,
            image = image,
            onCancelProcessClicked = onCancelProcessClicked
        )
    }
}
