package app.recalibrate

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** What the lock's settings screens share: the lock icon beside the lock's name in the top bar. */
object LockScreenDefaults {
    val topBarIcon: @Composable () -> Unit = { Icon(Icons.Filled.Lock, contentDescription = null) }
}
