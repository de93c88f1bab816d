package app.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.screen.accessory.AccessoryState
import app.ui3.FingerprintUiHelpers
import com.bravenex.ralsarix.core.dto.FingerprintSecurityLevel
import components.Widgets

/**
 * Column contents of the Java-style settings screens, picked by [kind]:
 * - 12: the finger scanner's security levels (app.ui3.FingerprintUiHelpers.SecurityLevelOptions):
 *   one button per level, the scanner's current one disabled; a tap hands the level's byte (2, 4 or
 *   6, one inside each level's range) to [callback].
 */
class ComposableContentLambda(private val kind: Int, private val state: Any?, private val callback: Function1<Any?, Any?>) :
    (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = Widgets.show(composer) {
        when (kind) {
            12 -> {
                val current = (state as AccessoryState).accessory.securityLevel
                for (level in FingerprintSecurityLevel.entries) {
                    FingerprintUiHelpers.FingerprintLevelDialog(level, level != current, { callback(LEVEL_BYTES.getValue(level)) }, currentComposer, 0)
                }
            }
            else -> throw IllegalStateException("Unknown content kind $kind")
        }
    }

    private companion object {
        val LEVEL_BYTES = mapOf(
            FingerprintSecurityLevel.Low to 2.toByte(),
            FingerprintSecurityLevel.Medium to 4.toByte(),
            FingerprintSecurityLevel.High to 6.toByte(),
        )
    }
}
