package app.abuse.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.keyless.KeylessState
import app.lanlavel.setup.CodeUserRow
import app.validation.Validators
import codes.CodeUsersContent
import codes.CodeUsersState
import com.bravenex.ralsarix.R

/** Whether a form value may be saved (ScreenLambda kind 0's two inputs): anything but blank. */
@Suppress("UnusedReceiverParameter")
internal fun Validators.isValid(value: String): Boolean = value.isNotBlank()

/** KeylessState tracks no change in progress, so the keyless toggle (ScreenLambda) is never held back. */
internal val KeylessState.busy: Boolean get() = false

/**
 * The code users screen's body, animated between loading, empty and the list (ScreenLambda builds
 * kind 4): one row per user; a row's edit and delete hand that user to [onEdit] and [onDelete],
 * and the rows show their delete action while [removing] is on. Every kind draws the same.
 */
class ContentStateLambda(
    private val scope: ColumnScope,
    private val state: CodeUsersState,
    private val onEdit: Function1<*, *>,
    private val onDelete: Function1<*, *>,
    private val removing: MutableState<*>,
    private val kind: Int,
) : Function4<AnimatedContentScope, Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(animatedScope: AnimatedContentScope, target: Any?, composer: Composer, changed: Int) {
        val edit = onEdit as (Any?) -> Any?
        val delete = onDelete as (Any?) -> Any?
        (@Composable {
            when (target as CodeUsersContent) {
                CodeUsersContent.Loading -> CircularProgressIndicator(Modifier.padding(16.dp))
                CodeUsersContent.Empty -> Text(stringResource(R.string.info_key_garage_setup_desc), Modifier.padding(16.dp))
                CodeUsersContent.Users -> Column(Modifier.fillMaxWidth()) {
                    state.codeUsers.forEach { user ->
                        CodeUserRow(user, false, { edit(user) }, { delete(user) }, removing.value as Boolean)
                    }
                }
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
