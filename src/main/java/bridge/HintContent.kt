package bridge

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.bravenex.ralsarix.R

/**
 * The hint below the bridge members, as the title and body slots of Components.HintBox. HintBox
 * runs a slot with its column scope, so each slot takes the call with or without a scope.
 */
object HintContent {
    private class Slot(private val content: @Composable () -> Unit) : (Composer, Int) -> Unit, (Any?, Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit)(composer, 0)
        }

        override fun invoke(scope: Any?, composer: Composer, changed: Int) = invoke(composer, changed)
    }

    @JvmField val Title: Any = Slot {
        Text(stringResource(R.string.bridge_members_button_7f110650), style = MaterialTheme.typography.titleSmall)
    }

    @JvmField val Body: Any = Slot {
        Text(stringResource(R.string.bridge_members_text_7f11065b), style = MaterialTheme.typography.bodySmall)
    }
}
