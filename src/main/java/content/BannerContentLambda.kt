package content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.bravenex.ralsarix.R
import keyless.KeylessBannerState

/**
 * The controls of a banner, picked by [kind]:
 * - 26: the keyless notifications banner ([first] its KeylessBannerState): a button that opens the
 *   notification settings ([third]) and, while the banner is shown, one that closes it ([second]).
 */
class BannerContentLambda(
    private val first: Any?,
    private val second: () -> Unit,
    private val third: () -> Unit,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            26 -> (@Composable { keylessBannerActions(first as KeylessBannerState, second, third) } as (Composer, Int) -> Unit)(composer, 0)
            else -> throw IllegalStateException("Unknown banner content $kind")
        }
    }

    @Composable
    private fun keylessBannerActions(state: KeylessBannerState, onClose: () -> Unit, onOpenSettings: () -> Unit) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onOpenSettings) { Text(stringResource(R.string.global_open_settings)) }
            if (state.showBanner) {
                TextButton(onClick = onClose) { Text(stringResource(R.string.common_close)) }
            }
        }
    }
}
