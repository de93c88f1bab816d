/*
 * Holds the share-access choice's four fixed texts as composable slots, each drawing one string
 * resource with Text; as fields of a single object, each slot is one instance shared by every
 * caller.
 */
package share

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.bravenex.ralsarix.R

/** The texts of the accept/decline cards of the share-access choice (app.compose.ScreenContentLambda). */
object ShareChoiceTexts {
    @JvmField val acceptTitle: @Composable () -> Unit = { Text(stringResource(R.string.allow_remote_access)) }
    @JvmField val acceptText: @Composable () -> Unit = { Text(stringResource(R.string.share_access_options_remoteaccess1)) }
    @JvmField val declineTitle: @Composable () -> Unit = { Text(stringResource(R.string.button_text_no_thanks)) }
    @JvmField val declineText: @Composable () -> Unit = { Text(stringResource(R.string.share_access_options_remoteaccess2)) }
}
