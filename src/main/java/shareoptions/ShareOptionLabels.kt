package shareoptions

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.bravenex.ralsarix.R

/** The fixed texts of the two-option share screen (app.abuse.ui.ScreenLambda, kind 14). */
object ShareOptionLabels {
    @JvmField val FirstDescription: @Composable () -> Unit = { Text(stringResource(R.string.share_access_app_usage)) }
    @JvmField val SecondTitle: @Composable () -> Unit = { Text(stringResource(R.string.share_access_remote_access)) }
    @JvmField val SecondDescription: @Composable () -> Unit = { Text(stringResource(R.string.share_access_remoteaccess_text)) }

    /** The label of the info box's action. */
    @JvmField val InfoAction: @Composable () -> Unit = { Text(stringResource(R.string.info_share_access_desc)) }
}
