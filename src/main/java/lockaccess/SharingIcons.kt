package lockaccess

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * The two icons of an invited user's sharing title (SharingTitleContent2): the invited person
 * first, the share itself at the row's end.
 */
object SharingIcons {
    val first: @Composable () -> Unit = { Icon(Icons.Filled.Person, contentDescription = null, tint = MaterialTheme.colorScheme.primary) }
    val second: @Composable () -> Unit = { Icon(Icons.Filled.Share, contentDescription = null, tint = MaterialTheme.colorScheme.primary) }
}
