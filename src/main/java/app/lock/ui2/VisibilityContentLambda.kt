package app.lock.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.bravenex.ralsarix.R
import components.Widgets

/**
 * The content that an animated visibility shows, picked by [kind]:
 * - 0: the alarm's dismiss button (app.ui3.AnimatedClickableVisibility), running [onClick].
 */
class VisibilityContentLambda(private val kind: Int, private val onClick: () -> Unit) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) = Widgets.show(composer) {
        when (kind) {
            0 -> TextButton(onClick = onClick) { Text(stringResource(R.string.alarm_dismiss)) }
            else -> throw IllegalStateException("Unknown visibility content $kind")
        }
    }
}
