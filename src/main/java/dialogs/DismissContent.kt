package dialogs

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.manager.UiStateHolder

/**
 * The cancel button of a picker dialog of DialogScreens (the dismissButton slot), picked by
 * [kind] as DismissAction: 0 the date picker, 1 the time picker. A tap takes the dialog down.
 */
class DismissContent(private val state: UiStateHolder, private val kind: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        val onDismiss = DismissAction(state, kind)
        (@Composable { TextButton(onClick = onDismiss) { Text(stringResource(R.string.action_cancel)) } } as (Composer, Int) -> Unit)(composer, 0)
    }
}
