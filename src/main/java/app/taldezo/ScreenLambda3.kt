package app.taldezo

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.core.dto.lock.LockDto

/**
 * Composable content picked by [kind], with its two captured values. Kind 1: the demo device's
 * details (LockScreens.LockDetailsContent): [first] is the demo lock, [second] the back action.
 */
class ScreenLambda3(val kind: Int, val first: Any?, val second: Any?) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            1 -> components.Widgets.show(composer) { DemoLockDetails(first as LockDto, second as () -> Unit) }
            else -> throw IllegalArgumentException("ScreenLambda3 kind $kind")
        }
    }
}

/** A demo lock's page: a back arrow with the lock's name, and when it was last synchronised. */
@Composable
private fun DemoLockDetails(lockDto: LockDto, onBack: () -> Unit) {
    BackHandler(onBack = onBack)
    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            Text(lockDto.name, style = MaterialTheme.typography.titleLarge)
        }
        sections.LastSyncWidget(lockDto)
    }
}
