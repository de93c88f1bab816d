/*
 * Maps each network state to a LockImage drawable. The lambda has an AnimatedContentScope receiver
 * so it can serve as animated content keyed by the state.
 */
package app.bridge.wifi

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import app.lock.ui5.LockImage
import com.bravenex.ralsarix.R

val NetworkStateIconContent: @Composable AnimatedContentScope.(NetworkState) -> Unit = { networkState ->
    when (networkState) {
        IdleState -> LockImage(resId = R.drawable.ic_media_fetch)
        NetworkStates.NoBridge -> LockImage(resId = R.drawable.ic_fail)
        NetworkStates.WifiOnly -> LockImage(resId = R.drawable.lock_set_ok)
        NetworkStates.WifiConnected -> LockImage(resId = R.drawable.ic_check_circle)
        NetworkStates.NoNetworks -> LockImage(resId = R.drawable.ic_offline)
        is SearchingState -> LockImage(resId = R.drawable.ic_media_fetch)
        is WifiError -> LockImage(resId = R.drawable.warning)
        // These in-progress pairing steps reuse the idle loading icon, just as Paired reuses the
        // WifiOnly image and NotFound the NoBridge one.
        NetworkStates.Connecting, NetworkStates.Checking, NetworkStates.Pairing, NetworkStates.Disconnecting -> LockImage(resId = R.drawable.ic_media_fetch)
        NetworkStates.Paired -> LockImage(resId = R.drawable.lock_set_ok)
        NetworkStates.NotFound -> LockImage(resId = R.drawable.ic_fail)
    }
}
