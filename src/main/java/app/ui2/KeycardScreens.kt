/*
 * Compose UI for the keycard backup flow: BackupScreen builds the cancel, done and share callbacks
 * and passes them to the stateless BackupContent, while SavedKeycardMessage draws an icon-and-text
 * row. Cancel and done both write a Boolean to the AppResultHolder before navigating back, so the
 * screen left behind gets whether the backup was finished. Share hands the lock name to the system
 * chooser as plain text.
 */
package app.ui2

import android.content.Intent
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import appresult.AppResultHolder
import com.bravenex.ralsarix.navigation.Screen
import app.ui4.HorizontalSpacer as RowSpacer

/**
 * Both arguments are resource ids; the icon is decorative, with no content description, and tinted
 * with the theme's primary colour.
 */
@Composable
fun SavedKeycardMessage(imageRes: Int, textRes: Int) {
    Row(
        modifier = Modifier.fillMaxWidth(1.0f).padding(32.dp, 24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(imageRes),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = MaterialTheme.colorScheme.primary
        )
        RowSpacer()
        Text(text = stringResource(textRes))
    }
}

@Composable
fun BackupScreen(information: Screen.KeycardBackupInformation, appResultHolder: AppResultHolder) {
    val navigator = rememberNavigator()
    val context = LocalContext.current
    val shareTitle = stringResource(2131821224)
    // Remembered with the holder and navigator as keys, so the lambda is rebuilt only when either
    // changes; the result is written before navigating back, so it is set before this screen is
    // left.
    val onCancel = remember(appResultHolder, navigator) {
        {
            appResultHolder.setResult(false)
            navigator.navigateBack()
        }
    }
    val onDone = remember(appResultHolder, navigator) {
        {
            appResultHolder.setResult(true)
            navigator.navigateBack()
        }
    }
    // Keys include the lock name and chooser title, so a changed name is shared rather than a
    // stale captured one.
    val onShare = remember(context, shareTitle, information.lockName) {
        {
            context.startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, information.lockName),
                    shareTitle
                )
            )
        }
    }
    BackupContent(information.lockName, onCancel, onDone, onShare)
}

/**
 * Holds no state of its own and only renders the name and three icon buttons wired to the given
 * callbacks.
 */
@Composable
fun BackupContent(lockName: String, onCancel: () -> Unit, onDone: () -> Unit, onShare: () -> Unit) {
    ScreenLayout(header = {}) {
        Text(text = lockName)
        IconButton(onClick = onShare) {
            Icon(Icons.Default.Share, contentDescription = null)
        }
        IconButton(onClick = onCancel) {
            Icon(Icons.Default.Close, contentDescription = null)
        }
        IconButton(onClick = onDone) {
            Icon(Icons.Default.Check, contentDescription = null)
        }
    }
}
