package lockaccess

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.material.icons.filled.Email

/**
 * The invited user's sharing screen in the call form the navigation destinations use (view model,
 * composer, changed flags), under the facade name ComposableDestination calls.
 */
object SharingScreens {
    /** The subtitle of an empty sharing (FieldComposables' default kind). */
    @Composable
    fun SharingEmptySubtitle() = lockaccess.SharingEmptySubtitle()

    /**
     * The sharing title's button while the invited user has no email yet (SharingTitleContent): an
     * email icon, described by the share dialog's title, that runs [buttonClick].
     */
    @Composable
    fun SharingEmailButton2(buttonClick: () -> Unit) =
        androidx.compose.material3.IconButton(onClick = buttonClick) {
            androidx.compose.material3.Icon(
                androidx.compose.material.icons.Icons.Filled.Email, contentDescription = androidx.compose.ui.res.stringResource(com.bravenex.ralsarix.R.string.sharing_dialog_sync_title),
            )
        }

    fun SharingContent(viewModel: InvitedUserViewModel, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (@Composable { lockaccess.SharingContent(viewModel) } as (Composer, Int) -> Unit)(composer, changed)
    }
}
