package callbacks

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.bravenex.ralsarix.R

/**
 * The content that AnimatedVisibility shows while a setting differs from the stored one (kind 14:
 * the sound settings): a full-width save button that runs [onSave].
 */
class SaveContent(private val kind: Int, private val onSave: Function0<*>) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (@Composable {
            Button({ onSave() }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.save)) }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
