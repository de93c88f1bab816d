package app.slots

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The top bar slot of a screen frame with one action (app.ui4.surfaceFrame's topBar), picked by
 * [kind]: 1 a close button (the conflict screens of app.lock.ui5), any other kind a back arrow; a
 * tap runs [onAction].
 */
class ActionSlotContent(private val kind: Int, private val onAction: Function0<*>) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val action = onAction as () -> Any?
        (@Composable {
            Box(Modifier.fillMaxWidth(), contentAlignment = if (kind == 1) Alignment.CenterEnd else Alignment.CenterStart) {
                IconButton(onClick = { action() }) {
                    Icon(if (kind == 1) Icons.Filled.Close else Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
