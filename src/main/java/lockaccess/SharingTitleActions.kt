package lockaccess

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import com.bravenex.ralsarix.core.database.entity.OnlineSharingEntity

/**
 * The sharing detail's top bar action: shares the access again (SharingDetail's share dialog).
 * Only a sharing sent to an email address can be shared again.
 */
@Composable
fun SharingTitleActions(sharing: OnlineSharingEntity, onShareClicked: () -> Unit) {
    if (sharing.email != null) {
        IconButton(onClick = onShareClicked) {
            Icon(Icons.Default.Share, contentDescription = null)
        }
    }
}
