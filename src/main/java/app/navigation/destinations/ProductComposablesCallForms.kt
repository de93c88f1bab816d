package app.navigation.destinations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.abus.ui2.ProductComposables
import app.ui.screens2.ShareAccessScreens
import com.bravenex.ralsarix.navigation.Screen.Dialogs.Handsfree
import com.bravenex.ralsarix.screen.access.share.ShareAccessViewModel

/**
 * The hands-free dialog destination under the name ScreenContentFactory calls it by: ProductComposables'
 * HandsfreeScreen draws it from the Handsfree screen arguments.
 */
fun ProductComposables.HandsfreeDialog(handsfree: Handsfree, composer: Composer, changed: Int) =
    HandsfreeScreen(handsfree, composer, changed)

/**
 * The share-access destination in the call form ScreenContentFactory uses (view model, composer, changed
 * flags): ShareAccessScreens' shareAccessScreen draws it.
 */
fun ShareAccessScreens.ShareAccessScreen(viewModel: ShareAccessViewModel, composer: Composer, changed: Int) =
    (@Composable { shareAccessScreen(viewModel) } as (Composer, Int) -> Unit)(composer, 0)
