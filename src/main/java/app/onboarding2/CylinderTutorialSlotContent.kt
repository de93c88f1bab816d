/*
 * Renders one of three slot contents chosen by variant, each shaped by showHint. Variant 0 shows a
 * back-button title only when the hint is hidden. Variant 1 shows a semibold title and adds a
 * second line below it when the hint is hidden. Any other variant shows a primary-tinted icon
 * whose drawable depends on showHint.
 */
package app.onboarding2

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui4.BackButtonTitle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight

class ScreenSlotContentA1(
    val variant: Int,
    val showHint: Boolean
) {

    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> {
                if (!showHint) {
                    // With showHint true, this branch emits nothing at all.
                    BackButtonTitle(null, null)
                }
            }
            1 -> {
                if (showHint) {
                    Text(
                        text = stringResource(2131821022),
                        fontWeight = FontWeight.SemiBold
                    )
                } else {
                    // Top arrangement and start alignment stack the two texts from the top,
                    // aligned to the start edge.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(2131821022),
                            fontWeight = FontWeight.SemiBold
                        )
                        Text(text = stringResource(2131822262))
                    }
                }
            }
            else -> {
                // contentDescription is null, so accessibility services skip the icon.
                Icon(
                    painter = painterResource(if (showHint) 2131231131 else 2131231139),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.primary
                )
            }
        }
    }
}
