package bridge

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.bravenex.ralsarix.R

/** The hint below the bridge members, as title and body slots of Components.HintBox. */
object HintContent {
    @JvmField val Title: @Composable () -> Unit = {
        Text(stringResource(R.string.bridge_members_button_7f110650), style = MaterialTheme.typography.titleSmall)
    }
    @JvmField val Body: @Composable () -> Unit = {
        Text(stringResource(R.string.bridge_members_text_7f11065b), style = MaterialTheme.typography.bodySmall)
    }
}
