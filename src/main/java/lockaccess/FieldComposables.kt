/*
 * Draws one of three fixed field pieces picked by an integer kind, and exposes each as a plain
 * (Composer, Int) function so it fits where a composable lambda is expected.
 */
package lockaccess

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.material3.Text
import app.res.ComposerStrings as StringResources
import com.bravenex.ralsarix.R
import ui.theme.ColorPalette

class FieldComposables private constructor(private val kind: Int) : (Composer, Int) -> Unit {

    companion object {
        @JvmField val fieldLabel = FieldComposables(0)
        @JvmField val fieldHint = FieldComposables(1)
        @JvmField val fieldDefault = FieldComposables(2)
    }

    @JvmName("content")
    @Composable
    operator fun invoke() {
        // Kinds 0 and 1 both show the PIN length hint; any other kind, here only fieldDefault's 2,
        // shows the empty-sharing subtitle.
        when (kind) {
            0, 1 -> {
                Text(
                    text = StringResources.getString(id = R.string.pin_length_hint),
                    color = ColorPalette.fieldText,
                )
            }
            else -> {
                SharingScreens.SharingEmptySubtitle()
            }
        }
    }

    /** This piece drawn as the composable lambda that ScheduleComposables wraps it in calls it. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (@Composable { this() } as (Composer, Int) -> Unit)(composer, 0)
}
