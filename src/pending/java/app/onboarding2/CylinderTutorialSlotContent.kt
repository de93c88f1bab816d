package app.onboarding2

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.screens2.PainterResources
import app.ui.screens2.StringResources
import app.ui4.BackButtonTitle

class ScreenSlotContentA1(
    val variant: Int,
    val showHint: Boolean
) {

    @Composable
    operator fun invoke() {
        // Variant 0 shows the back button title only without the hint. Variant 1 shows the heading
        // alone with the hint, and the heading plus a second line without it. Any other variant
        // shows an icon.
        when (variant) {
            0 -> {
                if (!showHint) {
                    BackButtonTitle(null, null)
                }
            }
            1 -> {
                if (showHint) {
                    Text(
                        text = StringResources.string(2131821022),
                        fontWeight = u1.t_2.a0
                    )
                } else {
                    Column(
                        verticalArrangement = e0.j_2.c,
                        horizontalAlignment = G0.c_2.f0
                    ) {
                        Text(
                            text = StringResources.string(2131821022),
                            fontWeight = u1.t_2.a0
                        )
                        Text(text = StringResources.string(2131822262))
                    }
                }
            }
            else -> {
                // The hint flag picks one of two drawables. The icon has no content description.
                Icon(
                    painter = PainterResources.painter(if (showHint) 2131231131 else 2131231139, 0),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.primary
                )
            }
        }
    }
}
