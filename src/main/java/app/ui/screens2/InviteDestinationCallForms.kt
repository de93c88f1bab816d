package app.ui.screens2

import androidx.compose.runtime.Composer
import app.share.access.ShareAccessEmailViewModel

/**
 * The share-access invitation e-mail screen in the call form the navigation destinations use (view
 * model, composer, changed flags), under the name ComposableDestination calls: InviteScreenKt draws it.
 */
fun InviteScreen(viewModel: ShareAccessEmailViewModel, composer: Composer, changed: Int) =
    InviteScreenKt.InviteScreen(viewModel, composer, changed)
