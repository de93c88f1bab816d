package progress

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.bravenex.ralsarix.manager.SoundState
import com.bravenex.ralsarix.manager.UiStateHolder

/**
 * The body of the busy dialog of the dialog host (app/ui3/DialogScreens), picked by [kind] (1: the
 * request of UiStateHolder.setBusy in progressState): the composable content the request carries.
 * The dialog stays until the request is replaced or cleared (dismissDialog(null)).
 */
class ProgressContent(private val kind: Int, private val request: SoundState, private val state: UiStateHolder) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val content = request.config as (@Composable () -> Unit)?
                if (content != null) {
                    (@Composable { content() } as (Composer, Int) -> Unit)(composer, 0)
                }
            }
            else -> throw IllegalStateException("Unknown progress content kind $kind")
        }
    }
}
