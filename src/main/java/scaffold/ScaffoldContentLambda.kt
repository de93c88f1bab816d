package scaffold

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R

/**
 * The body of a scaffold (ui.PaddedBox's content slot, over its inner padding), chosen by [kind]:
 * 6 is the camera search's actions (PinScreens.ScaffoldLayout): [onFirstAction] searches again,
 * [onSecondAction] goes to the manual entry.
 */
class ScaffoldContentLambda(
    private val onFirstAction: () -> Unit,
    private val onSecondAction: () -> Unit,
    private val kind: Int,
) : (PaddingValues, Composer, Int) -> Unit {

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (@Composable { Content() } as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun Content() {
        when (kind) {
            6 -> Column(
                Modifier.fillMaxSize().padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp, androidx.compose.ui.Alignment.Bottom),
            ) {
                Button(onClick = onFirstAction, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.common_try_again))
                }
                OutlinedButton(onClick = onSecondAction, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.lbl_manual_scan))
                }
            }
            else -> throw IllegalArgumentException("ScaffoldContentLambda kind $kind")
        }
    }
}
