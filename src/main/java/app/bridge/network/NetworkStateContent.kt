package app.bridge.network

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.bridge.wifi.NetworkState
import app.bridge.wifi.NetworkStates
import com.bravenex.ralsarix.R

/**
 * The picture of the bridge's network screen, animated between states (ScreenContentLambda2 kind
 * 14): the bridge, or the bridge's mounting picture while a failure is shown.
 */
object NetworkStateContent {
    @JvmField
    val image: (AnimatedContentScope, Any?, Composer, Int) -> Unit = { _, state, composer, _ ->
        val failed = state is NetworkState && state in setOf(NetworkStates.NotFound, NetworkStates.NoBridge, NetworkStates.NoNetworks)
        @Suppress("UNCHECKED_CAST")
        (@Composable {
            Image(painterResource(if (failed) R.drawable.bridge_mount_type_image_7f0802fb else R.drawable.image_details_bridge), null, Modifier.fillMaxSize())
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
