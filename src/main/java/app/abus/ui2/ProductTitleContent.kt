/*
 * Builds the header for a lock screen. Everox uses a fixed title. Every other product formats the
 * lock's name into header_title when the user is Owner or showTitle is set, and into
 * second_device_header_title otherwise. The title's text goes to ProductHeader with bottom padding
 * of half the theme's vertical dimension.
 */
package app.abus.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import app.ui3.StyledTexts
import com.bravenex.ralsarix.R
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLUserLevel

class ProductTitleContent(
    val product: XLProduct,
    val uiState: LockState2,
    val showTitle: Boolean
) : Function3<androidx.compose.animation.AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(animatedVisibilityScope: androidx.compose.animation.AnimatedVisibilityScope, composer: Composer, i: Int) {
        val titleText = if (product == XLProduct.Everox) {
            chart.CommonUtils.composeResult(composer, 1597235135, R.string.everox_header_title, composer, false)
        } else {
            // The replace group keeps this branch's slots apart from the Everox branch.
            composer.startReplaceGroup(1597379688)
            val resId = if (uiState.lockDto.xlUser.level == XLUserLevel.Owner || showTitle) {
                R.string.header_title
            } else {
                R.string.second_device_header_title
            }
            val title = StyledTexts.styledTextFormat(resId, arrayOf<Any?>(uiState.lockDto.name), composer)
            composer.endReplaceGroup()
            title
        }
        val headerModifier = androidx.compose.ui.Modifier.padding(bottom = (composer.consume(ui.theme.ThemeLocals.dimensions) as ui.theme.Dimensions).vertical / 2)
        (@androidx.compose.runtime.Composable { app.ui3.ProductHeader(
            titleText.text,
            product,
            headerModifier,
        ) } as (Composer, Int) -> Unit)(
            composer, 0
        )
    }
}
