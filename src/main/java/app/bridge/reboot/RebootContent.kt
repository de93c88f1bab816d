/*
 * Holds the reboot screen's animated picture as a lambda of (scope, target state, composer,
 * changed flags) that draws one bridge image filling its space.
 */
package app.bridge.reboot

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.bravenex.ralsarix.R

/** The picture of the bridge reboot screen, animated between its states (ScreenContentLambda2 kind 15): the bridge. */
object RebootContent {
    @JvmField
    val image: (AnimatedContentScope, Any?, Composer, Int) -> Unit = { _, _, composer, _ ->
        @Suppress("UNCHECKED_CAST")
        (@Composable {
            // The state argument is ignored, so every animated state shows this same image, and
            // the cast lambda is invoked with changed flags 0.
            Image(painterResource(R.drawable.image_details_bridge), null, Modifier.fillMaxSize())
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
