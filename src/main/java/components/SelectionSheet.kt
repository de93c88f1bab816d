package components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text as DialogText

/** The content of an option sheet, called Java-style with an explicit composer. */
object SelectionSheet {

    /**
     * Shows [title] (if any) over one button per option. Choosing an option runs its action, then
     * [onConfirm]; going back runs [onDismiss].
     */
    fun sheetContent(
        options: List<Button2>,
        title: DialogText?,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
        composer: Composer,
        changed: Int,
    ) = Widgets.show(composer) {
        val context = LocalContext.current
        BackHandler(onBack = onDismiss)
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            if (title != null) {
                Text(title.resolveString(), style = MaterialTheme.typography.titleMedium)
            }
            for (option in options) {
                TextButton(onClick = {
                    option.action?.invoke(context)
                    onConfirm()
                }, modifier = Modifier.fillMaxWidth()) {
                    Text(option.label.resolveString())
                }
            }
        }
    }
}
