package adapters

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.viewinterop.AndroidView

/**
 * A composable slot that shows an Android view, picked by [kind]: 3 is the time picker of
 * DialogScreens (the picker built once and kept in the composition) as the dialog's body.
 */
class ViewContent(private val kind: Int, private val view: View) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            3 -> (@Composable { AndroidView(factory = { view }) } as (Composer, Int) -> Unit)(composer, 0)
            else -> throw IllegalStateException("Unknown content kind $kind")
        }
    }
}
