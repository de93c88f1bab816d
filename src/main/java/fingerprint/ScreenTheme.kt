package fingerprint

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R

/** The fixed pieces of the fingerprint user list (app.ui3.FingerprintUserScreens). */
object ScreenTheme {
    /** The list's top bar: its title. */
    @JvmField
    val spec: @Composable ColumnScope.() -> Unit = {
        Text(stringResource(R.string.fingerprint_users), Modifier.padding(16.dp), style = MaterialTheme.typography.headlineSmall)
    }
}
