package app.navigation.destinations

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.bravenex.ralsarix.core.dto.FingerprintSecurityLevel
import components.Widgets

/**
 * The text slots of several Java-style controls, picked by [kind]:
 * - 13: a finger scanner security level's button label (app.ui3.FingerprintUiHelpers), its name;
 * - 16: a recalibration step's title (app.keypad.ComposeLambda), its name;
 * - 27: a camera connection's pill text (the camera info pill's content), its name.
 */
class ComposeScreenLambda(private val kind: Int, private val value: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Widgets.show(composer) {
        when (kind) {
            13 -> Text((value as FingerprintSecurityLevel).name)
            16, 27 -> Text(if (value is Enum<*>) value.name else value?.javaClass?.simpleName.orEmpty())
            else -> throw IllegalStateException("Unknown slot kind $kind")
        }
    }
}
