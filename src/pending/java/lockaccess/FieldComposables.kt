package lockaccess

import androidx.compose.runtime.Composable
import app.ralsarix.ui.Text2
import app.res.ComposerStrings as StringResources
import com.bravenex.ralsarix.R
import ui.theme.ColorPalette

/**
 * The private constructor limits kinds to the three companion instances.
 */
private class FieldComposables private constructor(private val kind: Int) {

    companion object {
        val fieldLabel = FieldComposables(0)
        val fieldHint = FieldComposables(1)
        val fieldDefault = FieldComposables(2)
    }

    @Composable
    operator fun invoke() {
        // Label and hint both show the PIN length hint, and every other kind shows the empty
        // sharing subtitle.
        when (kind) {
            0, 1 -> {
                Text2.Text(
                    text = StringResources.getString(resId = R.string.pin_length_hint),
                    color = ColorPalette.fieldText,
                )
            }
            else -> {
                SharingScreens.SharingEmptySubtitle()
            }
        }
    }
}
