package app.ui.screens2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * The top bar of the invitation screen (InviteScreenKt, [kind] 4): its info button opens the
 * screen's explanation dialog ([showDialog] true). surfaceFrame runs it with its column scope. It is a
 * Function3 alone: Kotlin's arity check counts an object that is also a Function2 as arity 2, and
 * the Compose lambda that wraps it then refuses the call with a scope.
 */
class InviteTopBarContent(
    private val showDialog: MutableState<Boolean>,
    @Suppress("unused") private val kind: Int,
) : (Any?, Composer, Int) -> Unit {

    @OptIn(ExperimentalMaterial3Api::class)
    fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (@Composable {
            CenterAlignedTopAppBar(
                title = { Text("") },
                actions = { IconButton(onClick = { showDialog.value = true }) { Icon(Icons.Filled.Info, contentDescription = null) } },
            )
        } as (Composer, Int) -> Unit)(composer, 0)
    }

    override fun invoke(scope: Any?, composer: Composer, changed: Int) = invoke(composer, changed)
}
