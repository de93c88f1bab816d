package lockaccess

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The invited user's sharing screen in the call form the navigation destinations use (view model,
 * composer, changed flags), under the facade name ComposableDestination calls.
 */
object SharingScreens {
    fun SharingContent(viewModel: InvitedUserViewModel, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (@Composable { lockaccess.SharingContent(viewModel) } as (Composer, Int) -> Unit)(composer, changed)
    }
}
