/*
 * Draws one share-access toggle inside an animated-visibility block, chosen by index. Index 0 is
 * the app-usage checkbox, index 1 is the admin-rights checkbox, and any other index is the
 * remote-access section. Every toggle reads its state from Data and reports changes through the
 * same Boolean callback.
 */
package app.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import app.ui.screens2.ShareAccessScreens
import app.ui.screens2.StringResources
import app.ui4.CheckboxItem
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.screen.access.share.ShareAccessSession.Data

class ShareAccessVisibilityLambda(
    val data: Data,
    val callback: (Boolean) -> Unit,
    val index: Int
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        when (index) {
            0 -> {
                // The box is checked only when isAppUsageAllowed is true; a null value shows as
                // unchecked.
                CheckboxItem(
                    StringResources.stringResource(R.string.txt_allowed_app_usage, composer),
                    data.isAppUsageAllowed == true,
                    callback, null, false, null, null,
                    composer,
                    0,
                    120
                )
            }
            1 -> {
                // A null isAdmin shows as unchecked.
                CheckboxItem(
                    StringResources.stringResource(R.string.txt_admin_rights, composer),
                    data.isAdmin == true,
                    callback, null, false, null, null,
                    composer,
                    0,
                    120
                )
            }
            else -> {
                // Every index other than 0 and 1 lands here; a null allowRemoteAccess counts as
                // false.
                ShareAccessScreens.remoteAccessSection(data.allowRemoteAccess == true, callback, composer, 0)
            }
        }
    }
}
