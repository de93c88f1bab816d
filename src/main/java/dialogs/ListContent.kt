package dialogs

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.manager.ListDialogData
import com.bravenex.ralsarix.manager.UiStateHolder

/**
 * The body of the permission dialog of DialogScreens (UiStateHolder.showList and
 * showPermissionDialog in listState): the declined permissions, each by its label where the system
 * knows one, and the confirm button (open the settings after a permanent decline, else OK) and,
 * when the request has a dismiss action, a cancel button. Either button takes the dialog down.
 */
class ListContent(private val request: ListDialogData, private val state: UiStateHolder, private val context: Context) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        (@Composable { Content() } as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun Content() {
        Surface {
            Column(Modifier.padding(24.dp)) {
                Text(stringResource(R.string.global_permissions_needed))
                for (permission in request.items) {
                    Text(permissionLabel(permission.toString()), Modifier.padding(top = 8.dp))
                }
                Row(Modifier.padding(top = 16.dp)) {
                    if (request.onDismiss != null) {
                        TextButton(onClick = { close(request.onDismiss) }) { Text(stringResource(R.string.action_cancel)) }
                    }
                    TextButton(onClick = { close(request.onConfirm) }) {
                        Text(stringResource(if (request.cancelable) R.string.global_open_settings else R.string.action_ok))
                    }
                }
            }
        }
    }

    private fun close(action: (() -> Any?)?) {
        state.listState.value = null
        action?.invoke()
    }

    private fun permissionLabel(permission: String): String = try {
        val packageManager = context.packageManager
        packageManager.getPermissionInfo(permission, 0).loadLabel(packageManager).toString()
    } catch (e: PackageManager.NameNotFoundException) {
        permission
    }
}
